/*
 * Declares Layout as a final Entity subtype that adds no members.
 */
package com.mivorio.dev21385.app248715;

public final class Layout extends Entity {
}
