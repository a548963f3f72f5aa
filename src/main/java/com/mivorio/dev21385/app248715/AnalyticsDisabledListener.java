/*
 * Checkbox change handler used when only the sentinel flag is set. value is the new checked state,
 * so unchecked means opt out: it logs a disable event and then calls v.a().c(), or else logs an
 * enable event. It returns true so the checkbox keeps its new value.
 */
package com.mivorio.dev21385.app248715;

import android.preference.Preference;

import com.google.analytics.tracking.android.v;

final class AnalyticsDisabledListener implements Preference.OnPreferenceChangeListener {
    AnalyticsDisabledListener() {
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        boolean optOut = !(Boolean) value;
        if (optOut) {
            Analytics.trackEvent("Analytics", "Disabled in Prefs");
            v.a().c();
        }
        SentinelTracker sentinel = SentinelHolder.empty;
        if (!optOut) {
            Analytics.trackEvent("Analytics", "Enabled in Prefs");
        }
        return true;
    }
}
