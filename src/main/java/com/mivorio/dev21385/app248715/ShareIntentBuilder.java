/*
 * A registry of share state keyed by history file name. get returns the one builder stored for a
 * name, making it on first use, and that builder holds the share intent and an optional
 * ShareCallback. getActivities asks the package manager which activities match the intent.
 * chooseActivity copies the intent and aims it at one of those by position once the callback
 * agrees.
 */
package com.mivorio.dev21385.app248715;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds a share intent and lists the activities that take it; one builder per share history file
 * name.
 */
final class ShareIntentBuilder {

    /**
     * Only touched inside the synchronized block in get, and entries are never removed, so a
     * builder lasts as long as the process.
     */
    private static final Map<String, ShareIntentBuilder> builders = new HashMap<String, ShareIntentBuilder>();

    private final Context context;
    private Intent intent;
    private ShareCallback callback;

    private ShareIntentBuilder(Context context) {
        this.context = context;
    }

    static ShareIntentBuilder get(Context context, String historyFileName) {
        synchronized (builders) {
            ShareIntentBuilder builder = builders.get(historyFileName);
            if (builder == null) {
                // The application context is stored instead of the caller's, so a kept builder
                // holds no activity; the first caller's context is the one used for every later
                // caller.
                builder = new ShareIntentBuilder(context.getApplicationContext());
                builders.put(historyFileName, builder);
            }
            return builder;
        }
    }

    void setIntent(Intent intent) {
        this.intent = intent;
    }

    void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    List<ResolveInfo> getActivities() {
        if (intent == null) {
            // Without an intent, callers get an empty immutable list and can loop over it without
            // a null check.
            return Collections.emptyList();
        }
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }

    /**
     * The share intent aimed at the activity at index, or null when the callback declines.
     */
    Intent chooseActivity(int index) {
        // A missing callback counts as agreement; only an explicit false from canShare stops the
        // share.
        if ((callback != null) && !callback.canShare()) {
            return null;
        }
        // The list is queried again here, so index must be a position in the current result; a
        // larger index, or any index while no intent is set, throws IndexOutOfBoundsException.
        ActivityInfo activity = getActivities().get(index).activityInfo;
        // A copy, so setting the component leaves the stored intent unchanged for later queries.
        Intent chosen = new Intent(intent);
        chosen.setComponent(new ComponentName(activity.packageName, activity.name));
        return chosen;
    }
}
