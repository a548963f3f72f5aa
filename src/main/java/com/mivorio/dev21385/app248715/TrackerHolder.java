/*
 * Holds the single AnalyticsTracker, created when this class is first loaded.
 */
package com.mivorio.dev21385.app248715;

final class TrackerHolder {
    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    TrackerHolder() {
    }
}
