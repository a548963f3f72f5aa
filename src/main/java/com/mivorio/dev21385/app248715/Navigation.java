/*
 * Entity subtype with no members of its own; it adds only a type.
 */
package com.mivorio.dev21385.app248715;

public final class Navigation extends Entity {
}
