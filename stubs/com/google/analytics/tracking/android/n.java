// Stand-in for the Google Analytics v2 library, which no registry serves: the easy tracker, which
// sends a view when an activity starts and dispatches the queued hits when it stops.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public final class n {
    private static final n INSTANCE = new n();

    private bn tracker;

    private n() {
    }

    public static n a() {
        return INSTANCE;
    }

    /** Sets the context; the stand-in has no tracking id setting, so the package name stands in. */
    public synchronized void a(Context context) {
        if (tracker == null) {
            tracker = ap.a(context).a(context.getPackageName());
        }
    }

    public synchronized void a(Activity activity) {
        a((Context) activity);
        tracker.c(activity.getClass().getCanonicalName());
    }

    public void b(Activity activity) {
        v.a().c();
    }

    public bn b() {
        return tracker;
    }
}
