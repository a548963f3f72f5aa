// Stand-in for the ad network's banner handler, which cannot be had: it shows no ads and only logs
// each lifecycle event it is told of.
package com.mivorio.dev21385.app248715;

import android.util.Log;

class BannerAdHandler {
    private void log(String event) {
        Log.d(getClass().getSimpleName(), event);
    }

    void onPause() {
        log("onPause");
    }

    void onResume() {
        log("onResume");
    }

    void onDestroy() {
        log("onDestroy");
    }

    void onBackPressed() {
        log("onBackPressed");
    }

    void onScreenEnter() {
        log("onScreenEnter");
    }

    void onScreenExit() {
        log("onScreenExit");
    }
}
