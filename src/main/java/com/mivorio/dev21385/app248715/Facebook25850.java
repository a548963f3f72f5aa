/*
 * Loads the URL held in the Facebook25850_page string into a WebView with JavaScript turned on.
 * ChromeClient gets this activity, and PlainScreen supplies the menu, the analytics and the ad
 * hooks.
 */
package com.mivorio.dev21385.app248715;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the app's Facebook page in a WebView.
 */
public class Facebook25850 extends PlainScreen {

    /**
     * Starts false, and nothing in this class sets it.
     */
    boolean geolocationEnabled = false;

    public Facebook25850() {
        super("Facebook");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.facebook25850);

        WebView webView = (WebView) findViewById(R.id.facebookWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        // The test checks that this client, and not a default one, is installed.
        webView.setWebChromeClient(new ChromeClient(this));
        // A plain client keeps the page's links in this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getString(R.string.Facebook25850_page));
    }
}
