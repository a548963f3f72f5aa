// Stand-in for the Google Analytics v2 library, which no registry serves: the service manager.
// It keeps hits until dispatch, which writes them to the log; nothing is sent.
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class v {
    static final String TAG = "GAV2";

    private static final v INSTANCE = new v();

    private final List<String> hits = new ArrayList<String>();

    private v() {
    }

    public static v a() {
        return INSTANCE;
    }

    /** Sets the dispatch period in seconds; the stand-in dispatches only when asked. */
    public void a(int seconds) {
        Log.i(TAG, "dispatch period " + seconds + " s");
    }

    synchronized void queue(String hit) {
        hits.add(hit);
    }

    /** Dispatches the queued hits: each goes to the log, and the queue empties. */
    public synchronized void c() {
        for (String hit : hits) {
            Log.i(TAG, "dispatch " + hit);
        }
        hits.clear();
    }
}
