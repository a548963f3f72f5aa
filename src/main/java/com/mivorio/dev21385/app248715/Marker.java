/*
 * Declares Marker as an empty final class with no members.
 */
package com.mivorio.dev21385.app248715;

public final class Marker {
}
