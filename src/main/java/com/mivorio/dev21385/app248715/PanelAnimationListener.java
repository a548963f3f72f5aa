/*
 * Hides a SlidingPanel by marking it GONE once its animation ends; the listener is built with the
 * panel it controls.
 */
package com.mivorio.dev21385.app248715;

import android.view.View;
import android.view.animation.Animation;

final class PanelAnimationListener implements Animation.AnimationListener {
    final SlidingPanel panel;

    PanelAnimationListener(SlidingPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The panel leaves the layout only after the animation finishes.
        this.panel.setVisibility(View.GONE);
    }

    /**
     * Repeat and start need no action; only the end changes the panel.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
