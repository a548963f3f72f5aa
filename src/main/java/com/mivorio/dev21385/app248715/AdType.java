package com.mivorio.dev21385.app248715;

/**
 * The kinds of ad a screen can show; NONE is the only one configured.
 */
public enum AdType {
    NONE
}
