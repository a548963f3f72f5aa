/*
 * Robolectric tests for the About, Facebook and settings screens, and for how analytics hits and
 * ad lifecycle events come out. Both checks read Robolectric's captured log. dispatched looks for
 * a GAV2 line that begins with the dispatch prefix and ends with a given hit, and adEvents lists
 * in order the messages logged under one ad handler's tag.
 */
package com.mivorio.dev21385.app248715;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The about, Facebook and settings screens, analytics and the ad hooks. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void aboutShowsVersionAndOpensTappedLink() {
        Activity about = Robolectric.buildActivity(About23637.class).setup().get();
        // Expects the manifest's version name, which the screen reads from its package info.
        assertEquals("4.0.6", ((TextView) about.findViewById(R.id.aboutVersion)).getText().toString());

        // performClick runs the link's listener, and the started intent shows a VIEW whose data is
        // exactly the e-mail link string.
        about.findViewById(R.id.aboutEmailLink).performClick();
        Intent started = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(about.getString(R.string.about_email_link), started.getDataString());
    }

    @Test
    public void facebookLoadsItsPageWithChromeClient() {
        Activity facebook = Robolectric.buildActivity(Facebook25850.class).setup().get();
        WebView webView = (WebView) facebook.findViewById(R.id.facebookWebView);
        assertEquals(facebook.getString(R.string.Facebook25850_page), shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getWebChromeClient() instanceof ChromeClient);
    }

    @Test
    public void settingsCheckboxStoresTheAnalyticsFlag() {
        Preferences settings = Robolectric.buildActivity(Preferences.class).setup().get();
        CheckBoxPreference box = (CheckBoxPreference) settings.findPreference("enable_analytics");
        // Checked on a fresh start, so analytics is on by default.
        assertTrue(box.isChecked());
        assertTrue(Analytics.isEnabledPreference(settings));
        // Changing the box writes the preference at once, and isEnabledPreference then reads it as
        // off.
        box.setChecked(false);
        assertFalse(Analytics.isEnabledPreference(settings));
    }

    @Test
    public void screenStartQueuesAViewHitThatStopDispatches() {
        ActivityController<Website124401> screen = Robolectric.buildActivity(Website124401.class).setup();
        // Hits tracked here are only queued until the screen's stop dispatches them, along with
        // the view hit from its start.
        Analytics.trackScreen("Settings");
        Analytics.trackEvent("Analytics", "Enabled in Prefs");
        // A Website124401 view hit carries the full canonical class name as its cd value.
        String hit = "t=appview&cd=" + Website124401.class.getCanonicalName();
        // Nothing has been sent before stop, even though start has already tracked the screen.
        assertFalse(dispatched(hit));
        screen.stop();
        assertTrue(dispatched(hit));
        assertTrue(dispatched("t=appview&cd=Settings"));
        // An unset label and value show up in the hit as the text null.
        assertTrue(dispatched("t=event&ec=Analytics&ea=Enabled in Prefs&el=null&ev=null"));
    }

    private static boolean dispatched(String hit) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAV2")) {
            // Matching only the prefix and the end lets the tracking id in between vary.
            if (item.msg.startsWith("dispatch tid=") && item.msg.endsWith(hit)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void lifecycleEventsReachTheAdHandlers() {
        ActivityController<Website146402> web = Robolectric.buildActivity(Website146402.class).setup();
        // Website146402 logs onResume twice and onPause twice, then onDestroy; stop adds nothing
        // to the ad log.
        web.pause().resume().pause().stop().destroy();
        ActivityController<About23637> about = Robolectric.buildActivity(About23637.class).setup();
        about.pause();
        // The About screen, as a PlainScreen, adds only onScreenEnter on resume and onScreenExit
        // on pause, after the web screen's five events.
        assertEquals("[onResume, onPause, onResume, onPause, onDestroy, onScreenEnter, onScreenExit]",
                adEvents("BannerAdHandler").toString());
        // Both handlers receive exactly the same sequence.
        assertEquals(adEvents("BannerAdHandler"), adEvents("EventAdHandler"));
        // No banner ad or interstitial is left after these cycles.
        assertFalse(AdLifecycle.hasBannerAd());
        assertFalse(AdLifecycle.isInterstitialAvailable());
    }

    private static List<String> adEvents(String handler) {
        List<String> events = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(handler)) {
            events.add(item.msg);
        }
        return events;
    }
}
