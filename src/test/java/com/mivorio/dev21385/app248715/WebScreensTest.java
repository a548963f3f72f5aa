/*
 * Robolectric tests that run every case on both web screens, Website124401 and Website146402, each
 * time building a fresh activity with setup() so nothing carries over between cases. Each test
 * finds the screen's WebView and drives it through Robolectric's shadow: the last loaded URL, the
 * pushed history, the reload and goBack counts, and the WebViewClient, WebChromeClient and
 * DownloadListener the screen installed. The helpers below build the options menu, press back and
 * check started intents. Started intents are read with getNextStartedActivity, which takes each
 * one off the queue, so every check sees only what the step before it started.
 */
package com.mivorio.dev21385.app248715;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

/** The web screens: each case runs on both. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * The order matters: startShowsTitlePageAndMenu pairs each screen with its page string by
     * index, and setGeolocationEnabled has a branch per class, so a new screen needs an entry in
     * both.
     */
    private static final List<Class<? extends Activity>> SCREENS =
            Arrays.<Class<? extends Activity>>asList(Website124401.class, Website146402.class);

    private static WebView webView(Activity activity) {
        // Both screens' layouts must give their WebView the id webView1, since every test reaches
        // the page through this lookup.
        return (WebView) activity.findViewById(R.id.webView1);
    }

    /** The options menu as the window would build it. */
    private static Menu optionsMenu(Activity activity) {
        Menu menu = new RoboMenu(activity);
        // For the options panel, Activity.onCreatePanelMenu calls the screen's onCreateOptionsMenu
        // on this menu; onPrepareOptionsMenu is not called, so only items added at creation are
        // counted.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return menu;
    }

    @Test
    public void startShowsTitlePageAndMenu() {
        // Parallel to SCREENS: the start URL of each screen is the content of its own string
        // resource.
        int[] pages = {R.string.Website124401_webview_content, R.string.Website146402_webview_content};
        for (int i = 0; i < SCREENS.size(); i++) {
            // setup() runs the screen through create, start, resume and visible, so the start page
            // has already been requested when this returns.
            Activity activity = Robolectric.buildActivity(SCREENS.get(i)).setup().get();
            assertEquals(activity.getString(R.string.app_name), activity.getActionBar().getTitle());
            assertEquals(activity.getString(pages[i]), shadowOf(webView(activity)).getLastLoadedUrl());
            Menu menu = optionsMenu(activity);
            assertNotNull(menu.findItem(R.id.refresh));
            assertNotNull(menu.findItem(R.id.nav_preferences));
            // The screen adds exactly six items, so adding or removing a menu item means changing
            // this count.
            assertEquals(6, menu.size());
        }
    }

    @Test
    public void pageExtraLoadsBundledAssetAndSavedStateRestoresWebView() {
        for (Class<? extends Activity> screen : SCREENS) {
            // A page path in this extra replaces the start page with a bundled asset.
            Intent intent = new Intent().putExtra("com.mivorio.dev21385.app248715.NAVIGATION_PAGE", "/page1.html");
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            assertEquals("file:///android_asset/" + screen.getSimpleName() + "/page1.html",
                    shadowOf(webView(activity)).getLastLoadedUrl());

            // A second, unrelated activity, with two history entries pushed so the saved state has
            // a back entry.
            ActivityController<? extends Activity> first = Robolectric.buildActivity(screen).setup();
            shadowOf(webView(first.get())).pushEntryToHistory("https://www.example.com/a");
            shadowOf(webView(first.get())).pushEntryToHistory("https://www.example.com/b");
            Bundle state = new Bundle();
            first.saveInstanceState(state);
            // Passing the saved bundle to setup() hands it to onCreate and onRestoreInstanceState,
            // as after a configuration change.
            WebView restored = webView(Robolectric.buildActivity(screen).setup(state).get());
            // The restored view is on the last pushed entry, and the earlier one stays behind it,
            // so canGoBack is true.
            assertEquals("https://www.example.com/b", restored.getUrl());
            assertTrue(restored.canGoBack());
        }
    }

    @Test
    public void refreshReloadsAndProgressFollowsPageLoad() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // The menu is built before the page events so the screen holds this menu's refresh
            // item when it swaps its action view.
            Menu menu = optionsMenu(activity);
            // clickMenuItem returns what onOptionsItemSelected returns, so true means the screen
            // handled refresh.
            assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
            assertEquals(1, shadowOf(webView(activity)).getReloadInvocations());

            WebViewClient client = shadowOf(webView(activity)).getWebViewClient();
            // Starting a page puts an action view, the progress indicator, on the refresh item;
            // finishing takes it off again.
            client.onPageStarted(webView(activity), "https://www.example.com/", null);
            assertNotNull(menu.findItem(R.id.refresh).getActionView());
            client.onPageFinished(webView(activity), "https://www.example.com/");
            assertNull(menu.findItem(R.id.refresh).getActionView());
        }
    }

    @Test
    public void navigationItemOpensItsScreenAndUnknownItemFallsThrough() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertTrue(shadowOf(activity).clickMenuItem(R.id.nav_about23637));
            // The nav item starts About23637 by explicit component.
            assertEquals(About23637.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            // Home is not handled by the screen: the click returns false and nothing is started.
            assertFalse(shadowOf(activity).clickMenuItem(android.R.id.home));
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void backGoesBackInHistoryElseLeavesTheScreen() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            shadowOf(webView(activity)).pushEntryToHistory("https://www.example.com/a");
            // Two entries leave one page to go back to; after goBack only one remains, so the
            // second press cannot go back.
            shadowOf(webView(activity)).pushEntryToHistory("https://www.example.com/b");
            pressBack(activity);
            assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
            assertFalse(activity.isFinishing());

            // Clearing the log first means get(0) can only be a message logged by the second
            // press.
            ShadowLog.clear();
            pressBack(activity);
            assertTrue(activity.isFinishing());
            // EventAdHandler logs under its runtime class's simple name, so this tag proves the
            // event ad handler was told of the back press before the screen finished.
            assertTrue(ShadowLog.getLogsForTag("EventAdHandler").get(0).msg.equals("onBackPressed"));
        }
    }

    private static void pressBack(Activity activity) {
        // Both halves are sent because back is handled as a key press and release, as the hardware
        // key delivers it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void webLinksStayOtherSchemesAndDownloadsOpenAViewIntent() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            WebView webView = webView(activity);
            WebViewClient client = shadowOf(webView).getWebViewClient();
            // Returning false lets the WebView load http(s) and file URLs itself, so no intent is
            // started.
            assertFalse(client.shouldOverrideUrlLoading(webView, "https://www.example.com/next"));
            assertFalse(client.shouldOverrideUrlLoading(webView, "file:///android_asset/a.html"));
            assertNull(shadowOf(activity).getNextStartedActivity());

            // Any other scheme is handed to the system: true stops the WebView loading it, and a
            // view intent carries the URL.
            assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:info@example.com"));
            assertViewIntent(activity, "mailto:info@example.com");

            // Only the URL is checked; agent, disposition, MIME type and the length of 10 bytes
            // have no effect on the intent checked below.
            shadowOf(webView).getDownloadListener().onDownloadStart(
                    "https://www.example.com/file.pdf", "agent", "attachment", "application/pdf", 10);
            assertViewIntent(activity, "https://www.example.com/file.pdf");
        }
    }

    private static void assertViewIntent(Activity activity, String url) {
        // If nothing was started, started is null and the next line fails with a
        // NullPointerException rather than an assertion message.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());
    }

    @Test
    public void loadErrorShowsDialogZero() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            WebView webView = webView(activity);
            // -2 is WebViewClient.ERROR_HOST_LOOKUP; the screen reacts to any error reported here
            // by showing dialog 0.
            shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "failed", "https://x.invalid/");
            assertEquals(Integer.valueOf(0), shadowOf(activity).getLastShownDialogId());
            assertTrue(shadowOf(activity).getDialogById(0).isShowing());
        }
    }

    @Test
    public void quotaIsTwiceTheEstimateAndGeolocationFollowsTheScreenFlag() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            WebChromeClient chrome = shadowOf(webView(activity)).getWebChromeClient();
            // A one-element array lets the anonymous callback hand its value back, since captured
            // locals must be final.
            final long[] quota = {0};
            // The arguments are url, database id, current quota 0, estimated size 5000 and total
            // quota 0; the screen asks for twice the estimate, 10000.
            chrome.onExceededDatabaseQuota("u", "db", 0, 5000, 0, new WebStorage.QuotaUpdater() {
                @Override
                public void updateQuota(long newQuota) {
                    quota[0] = newQuota;
                }
            });
            assertEquals(10000, quota[0]);

            // granted[1] starts true so the final check proves the callback ran with retain false;
            // granted[0] starts false, so the first check also passes if no callback is made.
            final boolean[] granted = {false, true};
            GeolocationPermissions.Callback callback = new GeolocationPermissions.Callback() {
                @Override
                public void invoke(String origin, boolean allow, boolean retain) {
                    granted[0] = allow;
                    granted[1] = retain;
                }
            };
            // While the screen's flag is off, the prompt is not allowed.
            chrome.onGeolocationPermissionsShowPrompt("https://www.example.com", callback);
            assertFalse(granted[0]);
            setGeolocationEnabled(activity);
            // With the flag on, the origin is allowed but retain is false, so the grant is not
            // remembered for later prompts.
            chrome.onGeolocationPermissionsShowPrompt("https://www.example.com", callback);
            assertTrue(granted[0]);
            assertFalse(granted[1]);
        }
    }

    private static void setGeolocationEnabled(Activity activity) {
        // Any screen that is not Website124401 is cast to Website146402, so a third screen in
        // SCREENS would need its own branch; the field must be visible from this package.
        if (activity instanceof Website124401) {
            ((Website124401) activity).geolocationEnabled = true;
        } else {
            ((Website146402) activity).geolocationEnabled = true;
        }
    }
}
