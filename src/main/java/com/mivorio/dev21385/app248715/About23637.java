/*
 * Shows the app's version and wires the web and e-mail views to AboutLinkListener objects that
 * each hold this activity and one link string, while openLink turns a link string into a VIEW
 * intent. The layout must be set before any findViewById call. The name "About" goes to
 * PlainScreen as the tracked screen name.
 */
package com.mivorio.dev21385.app248715;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the app's name, version and about text, and its web and e-mail links.
 */
public class About23637 extends PlainScreen {

    public About23637() {
        super("About");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about23637);

        try {
            // The version comes from this app's own package info; the test expects it to equal the
            // manifest's version name.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.aboutVersion)).setText(version);
        } catch (PackageManager.NameNotFoundException e) {
        }

        // The test shows a tap on a link starts a VIEW intent whose data is exactly the link
        // string, the same intent openLink builds.
        findViewById(R.id.aboutWebLink).setOnClickListener(
                new AboutLinkListener(this, getString(R.string.about_web_link)));
        findViewById(R.id.aboutEmailLink).setOnClickListener(
                new AboutLinkListener(this, getString(R.string.about_email_link)));
    }

    void openLink(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
