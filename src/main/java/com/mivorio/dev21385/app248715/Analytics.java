/*
 * Routes analytics calls to up to three backends, each gated by a static flag, and keeps the
 * user's on/off choice under the enable_analytics key in the default SharedPreferences. Activities
 * call initialize in onCreate, startTracking in onStart and stopTracking in onStop, with
 * trackScreen and trackEvent sending hits in between. setupPreferences adds the checkbox to a
 * preference screen and attaches the change listener that matches whichever flag is set. The
 * preference-side callbacks write the choice back through setEnabledPreference or the preferences
 * editor.
 */
package com.mivorio.dev21385.app248715;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.google.analytics.tracking.android.n;

public final class Analytics {

    /**
     * As initialized, only the backend reached through n.a() is on; the other two flags start
     * false, so AnalyticsTracker is skipped.
     */
    private static boolean analyticsEnabled = true;
    private static boolean trackerEnabled = false;
    private static boolean sentinelEnabled = false;

    static void stopTracking(Activity activity) {
        if (analyticsEnabled) {
            n.a().b(activity);
        }
        if (trackerEnabled) {
            AnalyticsTracker.getInstance().sendEmptyEvent();
        }
        if (sentinelEnabled) {
            SentinelTracker sentinel = SentinelHolder.empty;
        }
    }

    static void startTracking(Activity activity, String screen) {
        if (analyticsEnabled) {
            n.a().a(activity);
        }
        if (trackerEnabled) {
            AnalyticsTracker.getInstance().trackScreen(screen);
        }
        if (sentinelEnabled) {
            SentinelTracker sentinel = SentinelHolder.empty;
        }
    }

    static void initialize(Context context) {
        if (analyticsEnabled) {
            n.a().a(context);
        }
        if (trackerEnabled) {
            AnalyticsTracker.getInstance().initialize(context);
        }
        if (sentinelEnabled) {
            SentinelTracker sentinel = SentinelHolder.empty;
        }
    }

    /**
     * Persists the choice with a synchronous commit; a null context or null preferences leaves it
     * unchanged.
     */
    static void setEnabledPreference(Context context, boolean isEnabled) {
        if (context != null) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("enable_analytics", isEnabled);
                editor.commit();
            }
        }
    }

    /**
     * Does nothing unless some backend is enabled. With neither trackerEnabled nor sentinelEnabled
     * set, the checkbox is added without any change listener.
     */
    static void setupPreferences(SherlockPreferenceActivity activity) {
        if (isAnyEnabled()) {
            // Add the analytics preferences pages
            activity.addPreferencesFromResource(R.xml.analytics_prefs);

            // Setup enable analytics preference
            CheckBoxPreference enableAnalyticsPref = (CheckBoxPreference) activity
                    .findPreference("enable_analytics");
            if (enableAnalyticsPref != null) {
                SharedPreferences prefs = PreferenceManager
                        .getDefaultSharedPreferences(activity);
                if (prefs != null) {
                    AnalyticsPreferenceListener listener = new AnalyticsPreferenceListener(prefs, enableAnalyticsPref);

                    // The tracker branch wins when both flags are set. It also hands
                    // AnalyticsPreferenceListener to the tracker, whose callback rewrites the
                    // stored value and the checkbox.
                    if (trackerEnabled) {
                        AnalyticsTracker.getInstance().setOptOutListener(listener);
                        enableAnalyticsPref
                                .setOnPreferenceChangeListener(new AnalyticsEnabledListener());
                    } else if (sentinelEnabled) {
                        SentinelTracker sentinel = SentinelHolder.empty;
                        enableAnalyticsPref
                                .setOnPreferenceChangeListener(new AnalyticsDisabledListener());
                    }
                }
            }
        }
    }

    /**
     * Unlike trackEvent, only the n.a() backend receives screen hits here.
     */
    static void trackScreen(String screen) {
        if (analyticsEnabled) {
            n.a().b().c(screen);
        }
    }

    static void trackEvent(String category, String action) {
        if (analyticsEnabled) {
            n.a().b().a(category, action, null, null);
        }
        if (trackerEnabled) {
            AnalyticsTracker.getInstance().trackEvent(category, action, null, null);
        }
        if (sentinelEnabled) {
            SentinelTracker sentinel = SentinelHolder.empty;
        }
    }

    /**
     * Gate for setupPreferences; true while any of the three flags is set.
     */
    static boolean isAnyEnabled() {
        return analyticsEnabled || trackerEnabled || sentinelEnabled;
    }

    /**
     * Returns false for a null context, and true when the key has never been written.
     */
    static boolean isEnabledPreference(Context context) {
        boolean result = false;
        if (context != null) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            if (preferences != null) {
                result = preferences.getBoolean("enable_analytics", true);
            }
        }
        return result;
    }
}
