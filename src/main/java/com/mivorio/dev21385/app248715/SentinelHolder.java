/*
 * Holds one shared SentinelTracker instance, created when the class is first initialized.
 */
package com.mivorio.dev21385.app248715;

final class SentinelHolder {
    public static final SentinelTracker empty = new SentinelTracker();
}
