/*
 * Ties Website124401's WebView to its owner. Page start and finish set the owner's
 * showRefreshProgress flag and show or hide the progress. Links with a non-web scheme go to other
 * apps, and a load error asks the owner for dialog 0.
 */
package com.mivorio.dev21385.app248715;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class Website124401WebViewClient extends WebViewClient {
    final Website124401 owner;

    Website124401WebViewClient(Website124401 owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is set before the call, so showProgress already sees the new value.
        this.owner.showRefreshProgress = true;
        this.owner.showProgress();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        this.owner.showRefreshProgress = false;
        this.owner.hideProgress();
    }

    /**
     * Web and file links stay in the WebView; any other scheme goes to the app that handles it.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // A relative or scheme-less URL gives a null scheme, which fails all three checks and so
        // goes to startActivity as well.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
                || "file".equalsIgnoreCase(scheme)) {
            return false;
        }
        // E.g. a mailto: link opens in another app, and returning true stops the WebView from
        // loading it.
        this.owner.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return true;
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        this.owner.showDialog(0);
    }
}
