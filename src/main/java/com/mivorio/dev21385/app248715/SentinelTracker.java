package com.mivorio.dev21385.app248715;

public final class SentinelTracker {
    private SentinelTracker() {
    }

    /**
     * The byte argument is ignored; it only makes this constructor distinct from the private one.
     */
    SentinelTracker(byte b) {
        this();
    }
}
