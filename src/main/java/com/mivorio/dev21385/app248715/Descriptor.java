/*
 * Declares an abstract base type Descriptor with no members of its own.
 */
package com.mivorio.dev21385.app248715;

public abstract class Descriptor {
}
