/*
 * Static helpers shared by PlainScreen and Preferences. They inflate navigation_menu into the
 * options menu and map a chosen item id to the activity class to start. The action-bar helpers
 * take the bitmask from getActionBarStyle and apply it with setDisplayOptions, which replaces the
 * whole set of display options rather than adding to it.
 */
package com.mivorio.dev21385.app248715;

import android.app.Activity;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar set-up and the navigation menu that links the app's screens.
 */
final class NavigationHelper {

    private NavigationHelper() {
    }

    /**
     * The display options every screen uses: home and title shown.
     */
    static int getActionBarStyle(Activity activity) {
        // setDisplayOptions takes this as the complete mask, so any option left out of this OR,
        // such as home-as-up, ends up off.
        return ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE;
    }

    static void setHomeButtonEnabled(ActionBar actionBar, boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }

    static void applyActionBarStyle(ActionBar actionBar, int style) {
        actionBar.setDisplayOptions(style);
    }

    /**
     * Callers pass the action bar unchecked, so a null bar is skipped here.
     */
    static void refreshActionBar(ActionBar actionBar, int style) {
        // With a null bar nothing is applied, and the call returns quietly.
        if (actionBar != null) {
            applyActionBarStyle(actionBar, style);
        }
    }

    static void addNavigationItems(MenuInflater inflater, Menu menu) {
        // Items go into whatever menu the caller passes; both callers call this before their super
        // onCreateOptionsMenu.
        inflater.inflate(R.menu.navigation_menu, menu);
    }

    /**
     * Starts the screen of a navigation item; false for any other item, so that the caller can hand
     * it on.
     */
    static boolean handleNavigationItem(Activity activity, MenuItem item) {
        Class<? extends Activity> screen;
        // Five item ids each choose a screen class; any other id, such as the home item, returns
        // false before an intent is built.
        switch (item.getItemId()) {
            case R.id.nav_website124401:
                screen = Website124401.class;
                break;
            case R.id.nav_website146402:
                screen = Website146402.class;
                break;
            case R.id.nav_about23637:
                screen = About23637.class;
                break;
            case R.id.nav_facebook25850:
                screen = Facebook25850.class;
                break;
            case R.id.nav_preferences:
                screen = Preferences.class;
                break;
            default:
                return false;
        }
        // An explicit intent to a class in this app with no flags, so the manifest's launch mode
        // for that screen decides whether a new instance is made.
        activity.startActivity(new Intent(activity, screen));
        return true;
    }
}
