/*
 * Every download in Website146402's WebView becomes a VIEW intent for its URL, started from the
 * owner activity; the user agent, disposition, MIME type and length are not used.
 */
package com.mivorio.dev21385.app248715;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to the app that views its URL.
 */
final class Website146402DownloadListener implements DownloadListener {
    final Website146402 owner;

    Website146402DownloadListener(Website146402 owner) {
        this.owner = owner;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        this.owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
