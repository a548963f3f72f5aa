/*
 * Base activity for screens that take a fixed screen name in their constructor. onCreate starts
 * Analytics, and onStart and onStop begin and end tracking under that name. onResume and onPause
 * report screen enter and exit to AdLifecycle, and a back press reaches AdLifecycle before the
 * default handling. The menu and item selection go through NavigationHelper.
 */
package com.mivorio.dev21385.app248715;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The hooks that the screens without a web page of their own share: analytics tracking, the
 * navigation menu and the ad hub's screen enter, exit and back events.
 */
abstract class PlainScreen extends SherlockActivity {

    /**
     * Set by each subclass's no-argument constructor, e.g. "About" or "Facebook", and used as the
     * tracked screen name.
     */
    private final String screenName;

    PlainScreen(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.initialize(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        NavigationHelper.addNavigationItems(getSupportMenuInflater(), menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The || short-circuits: a navigation item is handled and the super call never runs, and
        // only other items reach the default handling.
        return NavigationHelper.handleNavigationItem(this, item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Called before super, which may finish the activity, so AdLifecycle sees the press while
        // the screen is still up.
        AdLifecycle.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdLifecycle.onScreenEnter();
    }

    @Override
    protected void onPause() {
        // Exit is reported before super.onPause, and enter after super.onResume, so the ad hooks
        // bracket only the resumed period.
        AdLifecycle.onScreenExit();
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Analytics.startTracking(this, screenName);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Analytics.stopTracking(this);
    }
}
