package com.mivorio.dev21385.app248715;

public final class Sentinel {
    private Sentinel() {
    }

    /**
     * The byte argument is ignored; it only makes this constructor distinct from the private one.
     */
    Sentinel(byte b) {
        this();
    }
}
