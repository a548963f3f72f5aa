// Stand-in for the ad network's view helper, which cannot be had: it adds no ad view.
package com.mivorio.dev21385.app248715;

import android.app.Activity;

final class AdViewHelper {
    private AdViewHelper() {
    }

    static void initialize(Activity activity) {
    }
}
