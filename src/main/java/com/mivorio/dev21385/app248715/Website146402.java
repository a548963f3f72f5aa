/*
 * Activity that shows one WebView section of the app, set up for JavaScript, DOM storage,
 * databases and zoom, with an action bar menu for refresh and navigation. onCreate picks what to
 * load: a bundled asset page named by the NAVIGATION_PAGE extra, or else the saved back/forward
 * state, or else the default content string. The lifecycle callbacks forward to AdLifecycle, and
 * onCreate, onStart and onStop also forward to Analytics. Pause and resume toggle the WebView and
 * cookie syncing as pairs.
 */
package com.mivorio.dev21385.app248715;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website146402 extends SherlockActivity {

    WebView webView;

    /**
     * A value of -1 means no style has been chosen yet; onCreate then takes the style from
     * NavigationHelper.
     */
    int actionBarStyle = -1;
    private int navigationIndex = -1;
    boolean hidden = false;
    /**
     * When true, the refresh item shows a spinner as soon as the menu is built.
     */
    boolean showRefreshProgress = false;
    boolean geolocationEnabled = false;
    /**
     * Drives four zoom-related WebView settings together in onCreate.
     */
    private boolean zoomEnabled = true;
    private MenuItem refreshItem;

    // Calls a no-argument WebView method by name, ignoring it where unavailable
    private void invokeWebViewMethod(String methodName) {
        // InvocationTargetException is also caught, so an exception thrown by the invoked method
        // itself is dropped as well.
        if (webView != null) {
            try {
                WebView.class.getMethod(methodName).invoke(webView);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }

    protected final void showProgress() {
        // refreshItem stays null until onCreateOptionsMenu runs, so calls made before then have no
        // effect.
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
        AdLifecycle.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.website146402);

        // Initialize analytics
        Analytics.initialize(this);

        if (actionBarStyle == -1) {
            actionBarStyle = NavigationHelper.getActionBarStyle(this);
        }

        // Configure navigation
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            NavigationHelper.setHomeButtonEnabled(ab, false);
            NavigationHelper.applyActionBarStyle(ab, actionBarStyle);
        }

        // Must come before the CookieSyncManager.getInstance calls in onPause and onResume, which
        // need an existing instance.
        CookieSyncManager.createInstance(this);

        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new Website146402ChromeClient(this));
        // geolocationEnabled is only read here, so changing it after onCreate has no effect.
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }

        webView.setWebViewClient(new Website146402WebViewClient(this));

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Databases go under the app's private data directory, built from the package name.
        webView.getSettings()
                .setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // WebSettings.setPluginState exists from API 8, the first level above ECLAIR_MR1.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        webView.setDownloadListener(new Website146402DownloadListener(this));

        // Load the url
        String path = "";
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, and the check below treats
            // that like an empty path.
            path = intent.getStringExtra("com.mivorio.dev21385.app248715.NAVIGATION_PAGE");
        }

        if ((path != null) && (!path.equals(""))) {
            String url = "file:///android_asset/" + "Website146402" + path;
            webView.loadUrl(url);
        } else if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(getString(R.string.Website146402_webview_content));
        }

        // The result is ignored; the call only logs the banner opportunity event.
        AdLifecycle.hasBannerAd();
        AdViewHelper.initialize(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        // Dialog id 0 is built by DialogFactory, and onPrepareDialog refreshes it under the same
        // id before each showing.
        switch (id) {
            case 0:
                dialog = DialogFactory.createDialog(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);

        // Add navigation options
        NavigationHelper.addNavigationItems(inflater, menu);
        // Kept so that showProgress and hideProgress can swap the item's action view later.
        refreshItem = menu.findItem(R.id.refresh);
        if (showRefreshProgress) {
            showProgress();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        AdLifecycle.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean retValue = false;

        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            // Consuming Back while history exists keeps the Activity open; only with no history
            // does the key reach the default handling.
            webView.goBack();
            retValue = true;
        } else {
            // If it wasn't the Back key or there's no web page history, bubble
            // up to the default
            // system behavior
            retValue = super.onKeyDown(keyCode, event);
        }

        return retValue;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh reports the item as handled even when webView is null; other items go to
        // NavigationHelper first and then to the superclass.
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null) {
                    webView.reload();
                }
                break;
            default:
                result = NavigationHelper.handleNavigationItem(this, item);
                if (!result) {
                    result = super.onOptionsItemSelected(item);
                }
                break;
        }
        return result;
    }

    @Override
    protected void onPause() {
        // The ad hooks run before super.onPause, while the WebView pause and the cookie sync stop
        // run after it; onResume runs these in the reverse order.
        AdLifecycle.onPauseStart();
        AdLifecycle.onPause();
        super.onPause();

        // Pause WebView
        invokeWebViewMethod("onPause");

        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        switch (id) {
            case 0:
                DialogFactory.prepareDialog(dialog);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resume WebView
        invokeWebViewMethod("onResume");

        CookieSyncManager.getInstance().startSync();

        AdLifecycle.onActivityResumed(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        // Saves only the WebView history, into the bundle that onCreate later passes to
        // restoreState.
        webView.saveState(state);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AdLifecycle.onStartCheck();
        // Reapplies the actionBarStyle resolved in onCreate each time the Activity starts.
        NavigationHelper.refreshActionBar(getSupportActionBar(), actionBarStyle);

        Analytics.startTracking(this, "Website");
    }

    @Override
    protected void onStop() {
        // AdLifecycle.onStop and Analytics.stopTracking run after super.onStop and pair with the
        // calls made in onStart.
        super.onStop();
        AdLifecycle.onStop();
        Analytics.stopTracking(this);
    }
}
