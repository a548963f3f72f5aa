/*
 * Callback that the tracker registers on its first initialize; it stores the inverse of optOut,
 * which has no effect while the tracker's context is null.
 */
package com.mivorio.dev21385.app248715;

import com.google.analytics.tracking.android.as;

final class AnalyticsOptOutListener implements as {
    final AnalyticsTracker tracker;

    AnalyticsOptOutListener(AnalyticsTracker analyticsTracker) {
        tracker = analyticsTracker;
    }

    @Override
    public final void a(boolean optOut) {
        Analytics.setEnabledPreference(tracker.context, !optOut);
    }
}
