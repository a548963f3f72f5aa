/*
 * Forwards a view click to the owning About23637's openLink with the URL fixed at construction, so
 * each listener opens one link.
 */
package com.mivorio.dev21385.app248715;

import android.view.View;

final class LinkClickListener implements View.OnClickListener {
    final About23637 owner;
    final String url;

    LinkClickListener(About23637 owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        this.owner.openLink(this.url);
    }
}
