/*
 * Declares Placeholder as an empty final subtype of Descriptor.
 */
package com.mivorio.dev21385.app248715;

public final class Placeholder extends Descriptor {
}
