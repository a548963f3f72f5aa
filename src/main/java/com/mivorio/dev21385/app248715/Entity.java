/*
 * Declares an abstract base type Entity with no fields or methods.
 */
package com.mivorio.dev21385.app248715;

public abstract class Entity {
}
