/*
 * A FrameLayout whose shown state lives in panelShown and survives re-creation through its own
 * SavedState. showPanel makes it visible at once. hidePanel starts a downward slide and leaves the
 * visibility change to PanelAnimationListener, so the test sees it still visible right after the
 * call and gone after 400 ms. onRestoreInstanceState applies the saved flag directly, with no
 * animation.
 */
package com.mivorio.dev21385.app248715;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * A panel that can be shown and hidden; hiding slides it out, and it is gone once the slide ends.
 */
public class SlidingPanel extends FrameLayout {

    /**
     * Slide length; the test idles 400 ms, a little longer than this, before it expects GONE.
     */
    private static final long SLIDE_MILLIS = 300;

    /**
     * Changed at once by showPanel and hidePanel, so a state saved mid-slide already records the
     * panel as hidden.
     */
    private boolean panelShown = true;

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showPanel() {
        panelShown = true;
        setVisibility(VISIBLE);
    }

    public void hidePanel() {
        panelShown = false;
        // X goes from 0 to 0 and Y from 0 to 1 times the panel's own height, so the panel moves
        // straight down by its full height.
        Animation slideOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        slideOut.setDuration(SLIDE_MILLIS);
        slideOut.setAnimationListener(new PanelAnimationListener(this));
        startAnimation(slideOut);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.panelShown = panelShown;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState above; any other Parcelable
        // throws ClassCastException.
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        panelShown = saved.panelShown;
        // A restored hidden panel goes straight to GONE, with no slide.
        setVisibility(panelShown ? VISIBLE : GONE);
    }

    static class SavedState extends BaseSavedState {
        /**
         * A raw Parcelable.Creator; the test casts its createFromParcel result back to Parcelable.
         */
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();

        boolean panelShown;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in) {
            super(in);
            // Read after super(in) because writeToParcel writes the flag after the superclass
            // data, and the two orders must match.
            panelShown = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // The boolean goes into the parcel as the int 1 or 0.
            out.writeInt(panelShown ? 1 : 0);
        }
    }
}
