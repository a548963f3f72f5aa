// Stand-in for the Google Analytics v2 library, which no registry serves: the uncaught exception
// reporter. It sends the exception as a hit, dispatches, then hands on to the previous handler.
package com.google.analytics.tracking.android;

import android.content.Context;

public final class s implements Thread.UncaughtExceptionHandler {
    private final bn tracker;
    private final v serviceManager;
    private final Thread.UncaughtExceptionHandler previous;

    public s(bn tracker, v serviceManager, Thread.UncaughtExceptionHandler previous, Context context) {
        this.tracker = tracker;
        this.serviceManager = serviceManager;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        tracker.send("t=exception&exf=1&exd=" + throwable);
        serviceManager.c();
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
