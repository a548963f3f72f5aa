// Stand-in for the Google Analytics v2 library, which no registry serves: the analytics instance,
// which holds one tracker per tracking id and the app opt-out.
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ap {
    private static ap instance;

    private final Map<String, bn> trackers = new HashMap<String, bn>();
    volatile boolean optOut;

    private ap() {
    }

    public static synchronized ap a(Context context) {
        if (instance == null) {
            instance = new ap();
        }
        return instance;
    }

    public synchronized bn a(String trackingId) {
        bn tracker = trackers.get(trackingId);
        if (tracker == null) {
            tracker = new bn(this, trackingId);
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }

    /** Answers the opt-out request with the current setting. */
    public void a(as callback) {
        callback.a(optOut);
    }

    public void b(boolean optOut) {
        this.optOut = optOut;
    }
}
