/*
 * Static hub that forwards Activity lifecycle events to four shared ad handlers and answers
 * ad-availability queries. Activities call onPause, onActivityResumed, onStop and onDestroy from
 * their own callbacks. The banner and event handlers receive the same-named callbacks, while the
 * other two holders get their reference methods in a fixed order for each event. Because the
 * handlers are static, every Activity drives the same instances.
 */
package com.mivorio.dev21385.app248715;

import android.app.Activity;

public final class AdLifecycle {

    private static ViewState interstitialAds = new ViewState();
    private static BannerAdHandler bannerAds = new BannerAdHandler();
    private static EventAdHandler eventAds = new EventAdHandler();
    private static StateHolder sessionAds = new StateHolder();

    public static void onPauseStart() {
    }

    static void onPause() {
        sessionAds.refreshReferences();
        interstitialAds.checkReferences();
        bannerAds.onPause();
        eventAds.onPause();
    }

    static void onActivityResumed(Activity activity) {
        sessionAds.checkReferences();
        interstitialAds.validateReferences();
        bannerAds.onResume();
        eventAds.onResume();
    }

    public static boolean onStartCheck() {
        return false;
    }

    /**
     * entity starts null and reportBannerOpportunity returns null, so this logs the opportunity
     * event and returns false.
     */
    public static boolean isInterstitialAvailable() {
        Entity entity = null;
        interstitialAds.resetFlags();
        interstitialAds.resetFlags();
        if (entity == null) {
            entity = reportBannerOpportunity();
        }
        return entity != null;
    }

    static void onStop() {
        sessionAds.clearReferences();
        interstitialAds.refreshReferences();
    }

    static void onDestroy() {
        sessionAds.validateReferences();
        interstitialAds.syncReferences();
        bannerAds.onDestroy();
        eventAds.onDestroy();
    }

    static void onBackPressed(Activity activity) {
        bannerAds.onBackPressed();
        eventAds.onBackPressed();
    }

    static void onScreenEnter() {
        bannerAds.onScreenEnter();
        eventAds.onScreenEnter();
    }

    static void onScreenExit() {
        bannerAds.onScreenExit();
        eventAds.onScreenExit();
    }

    /**
     * Takes the same path as isInterstitialAvailable with one resetFlags call: it logs the event
     * and returns false.
     */
    public static boolean hasBannerAd() {
        Entity entity = null;
        interstitialAds.resetFlags();
        if (entity == null) {
            entity = reportBannerOpportunity();
        }
        return entity != null;
    }

    /**
     * Sends the event labelled with the package name and returns null.
     */
    private static Entity reportBannerOpportunity() {
        AnalyticsTracker.getInstance().trackEvent("Banner Ad Opportunity", "com.mivorio.dev21385.app248715",
                "None", null);
        return null;
    }

}
