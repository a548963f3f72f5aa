/*
 * Public final class with no members, whose only constructor is package-private.
 */
package com.mivorio.dev21385.app248715;

public final class SentinelTracker {
    SentinelTracker() {
    }
}
