/*
 * Singleton wrapper, reached through getInstance, around the analytics library objects. initialize
 * builds them only when the static enabled flag is set, and it keeps the application context
 * rather than the caller. Every tracking method checks that its library object exists, and the
 * event and screen methods also check enabled. With enabled false, every call does nothing.
 */
package com.mivorio.dev21385.app248715;

import android.content.Context;

import com.google.analytics.tracking.android.ap;
import com.google.analytics.tracking.android.as;
import com.google.analytics.tracking.android.bn;
import com.google.analytics.tracking.android.s;
import com.google.analytics.tracking.android.v;

public final class AnalyticsTracker {

    private static boolean enabled = false;

    Context context;

    private ap analyticsInstance;
    private bn tracker;

    AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return TrackerHolder.INSTANCE;
    }

    public final void initialize(Context ctxt) {
        // Read before context is assigned, so the one-time setup below runs only on the first
        // successful call; later calls skip it because context is then non-null.
        boolean firstTime = context == null;

        if ((ctxt != null) && (enabled)) {
            context = ctxt.getApplicationContext();
            analyticsInstance = ap.a(ctxt);
            tracker = analyticsInstance.a("UA-XXXXXXXX-X");
            tracker.a(true);
            tracker.b("4.0.6");
        }

        if ((firstTime) && (tracker != null)) {
            // Setup opt out listener
            setOptOutListener(new AnalyticsOptOutListener(this));

            v.a().a(300);

            // Set up uncaught exception handling.
            Thread.setDefaultUncaughtExceptionHandler(
                    new s(tracker,
                            v.a(),
                            Thread.getDefaultUncaughtExceptionHandler(),
                            context));
        }
    }

    public final void setOptOutListener(as listener) {
        if (analyticsInstance != null) {
            analyticsInstance.a(listener);
        }
    }

    public final void trackScreen(String screenName) {
        if ((tracker != null) && (enabled)) {
            tracker.c(screenName);
        }
    }

    public final void trackEvent(String category, String action, String optionalLabel,
            Long optionalValue) {
        if ((tracker != null) && (enabled)) {
            // A null label becomes the package name; an empty label, as sendEmptyEvent passes, is
            // kept as is.
            String label = (optionalLabel != null) ? optionalLabel : "com.mivorio.dev21385.app248715";
            tracker.a(category, action, label, optionalValue);
        }
    }

    public final void setOptOut(boolean optOut) {
        if (analyticsInstance != null) {
            analyticsInstance.b(optOut);
        }
    }

    /**
     * Sends an event with an empty category, action and label and a value of 0.
     */
    public final void sendEmptyEvent() {
        trackEvent("", "", "", 0L);
    }
}
