/*
 * Checkbox change handler for the AnalyticsTracker backend; an unchecked box means opt out. The
 * disable event is logged before setOptOut(true) and the enable event after setOptOut(false). It
 * returns true so the change is kept.
 */
package com.mivorio.dev21385.app248715;

import android.preference.Preference;

import com.google.analytics.tracking.android.v;

final class AnalyticsEnabledListener implements Preference.OnPreferenceChangeListener {
    AnalyticsEnabledListener() {
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        boolean optOut = !(Boolean) value;
        if (optOut) {
            Analytics.trackEvent("Analytics", "Disabled in Prefs");
            v.a().c();
        }
        AnalyticsTracker.getInstance().setOptOut(optOut);
        if (!optOut) {
            Analytics.trackEvent("Analytics", "Enabled in Prefs");
        }
        return true;
    }
}
