/*
 * Declares a single boolean query, isAvailable, that implementers answer on demand.
 */
package com.mivorio.dev21385.app248715;

public interface AvailabilityCheck {
    boolean isAvailable();
}
