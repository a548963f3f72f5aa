/*
 * Callback handed to the tracker by Analytics.setupPreferences. On an opt-out change it commits
 * the inverse to enable_analytics and sets the on-screen checkbox to match, so the stored value
 * and the preference screen stay in step.
 */
package com.mivorio.dev21385.app248715;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

import com.google.analytics.tracking.android.as;

final class AnalyticsPreferenceListener implements as {
    final SharedPreferences preferences;
    final CheckBoxPreference preference;

    AnalyticsPreferenceListener(SharedPreferences prefs, CheckBoxPreference checkBoxPreference) {
        preferences = prefs;
        preference = checkBoxPreference;
    }

    @Override
    public final void a(boolean optOut) {
        boolean enabled = !optOut;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("enable_analytics", enabled);
        editor.commit();
        preference.setChecked(enabled);
    }
}
