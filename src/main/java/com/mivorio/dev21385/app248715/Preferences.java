/*
 * Settings screen with the same navigation menu and analytics tracking as PlainScreen. It extends
 * SherlockPreferenceActivity instead, so it repeats those hooks itself and makes no AdLifecycle
 * calls. The test shows setupPreferences yields an enable_analytics checkbox, on by default, that
 * Analytics.isEnabledPreference reads.
 */
package com.mivorio.dev21385.app248715;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The settings screen: the analytics preferences.
 */
public class Preferences extends SherlockPreferenceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same order as PlainScreen: initialize first, then the preference set-up.
        Analytics.initialize(this);
        Analytics.setupPreferences(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        NavigationHelper.addNavigationItems(getSupportMenuInflater(), menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return NavigationHelper.handleNavigationItem(this, item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The screen name is fixed here because there is no constructor argument to carry it.
        Analytics.startTracking(this, "Preferences");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Analytics.stopTracking(this);
    }
}
