/*
 * Decodes image resources into bitmaps downsampled by a power of two so they fit both a requested
 * size and a maximum texture size. The limits live in the static maxTextureWidth and
 * maxTextureHeight; until they hold positive values, decoding assumes 1024. ensureMaxTextureSize
 * sets them to 1024 on releases before Ice Cream Sandwich, and otherwise attaches a
 * MaxTextureSizeView to the activity's content view while either limit is unset.
 */
package com.mivorio.dev21385.app248715;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.ViewGroup;

public final class TextureUtil {
    /**
     * A non-positive value means unknown; computeSampleSize then uses 1024.
     */
    static int maxTextureHeight;
    static int maxTextureWidth;

    // Smallest power of two that fits the image within both the requested and the texture limits.
    private static int computeSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int textureWidth = 1024;
        if (maxTextureWidth > 0) {
            textureWidth = maxTextureWidth;
        }
        int textureHeight = 1024;
        if (maxTextureHeight > 0) {
            textureHeight = maxTextureHeight;
        }
        // These two tests clamp each limit to the smaller of the request and the texture size; the
        // height limit ends up in textureHeight.
        if (maxWidth > textureWidth) {
            maxWidth = textureWidth;
        }
        if (maxHeight <= textureHeight) {
            textureHeight = maxHeight;
        }
        int sampleSize = 1;
        // For example, a 4000x3000 image with a 1000x1000 request: a sample size of 2 leaves
        // 2000x1500, and 4 gives 1000x750, which fits, so 4 is returned.
        while ((height / sampleSize > textureHeight) || (width / sampleSize > maxWidth)) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public static Bitmap decodeSampledBitmap(Resources resources, int resId, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        options.inSampleSize = computeSampleSize(options, maxWidth, maxHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(resources, resId, options);
    }

    public static void ensureMaxTextureSize(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Once both limits are positive, nothing more is needed.
            if ((maxTextureWidth <= 0) || (maxTextureHeight <= 0)) {
                ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
                if (contentView != null) {
                    contentView.addView(new MaxTextureSizeView(activity));
                    return;
                }
            } else {
                return;
            }
        } else {
            maxTextureWidth = 1024;
            maxTextureHeight = 1024;
        }
    }
}
