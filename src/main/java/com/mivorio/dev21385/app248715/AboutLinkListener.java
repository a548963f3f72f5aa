/*
 * Click listener that opens its stored url through About23637.openLink when the bound view is
 * tapped.
 */
package com.mivorio.dev21385.app248715;

import android.view.View;

final class AboutLinkListener implements View.OnClickListener {
    final About23637 about;
    final String url;

    AboutLinkListener(About23637 about, String url) {
        this.about = about;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        about.openLink(url);
    }

}
