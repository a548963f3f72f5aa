/*
 * Single-method interface that ShareIntentBuilder.chooseActivity asks before it aims the share
 * intent.
 */
package com.mivorio.dev21385.app248715;

/**
 * Asked before a share target is started; false stops it.
 */
interface ShareCallback {
    boolean canShare();
}
