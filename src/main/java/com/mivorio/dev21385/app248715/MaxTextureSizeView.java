/*
 * A throwaway view whose first onDraw stores the canvas's maximum bitmap width and height in
 * TextureUtil's static fields. It then removes itself through a posted task. The test shows that
 * once the looper idles, the limits are positive and the view has left the content view.
 */
package com.mivorio.dev21385.app248715;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws once to read the canvas's maximum bitmap size into TextureUtil, then leaves its parent.
 */
final class MaxTextureSizeView extends View {

    MaxTextureSizeView(Activity activity) {
        super(activity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextureUtil.maxTextureWidth = canvas.getMaximumBitmapWidth();
        TextureUtil.maxTextureHeight = canvas.getMaximumBitmapHeight();
        final ViewGroup parent = (ViewGroup) getParent();
        // A view that is already detached has no parent, so there is nothing to remove.
        if (parent != null) {
            // Removed after the draw pass, which is still walking the parent's children.
            parent.post(new Runnable() {
                @Override
                public void run() {
                    parent.removeView(MaxTextureSizeView.this);
                }
            });
        }
    }
}
