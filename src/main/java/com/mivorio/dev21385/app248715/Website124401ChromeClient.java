/*
 * Browser-chrome callbacks for Website124401. Database quota requests get twice the estimated
 * size, and geolocation prompts are answered from the owner's geolocationEnabled flag.
 */
package com.mivorio.dev21385.app248715;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class Website124401ChromeClient extends WebChromeClient {
    final Website124401 owner;

    Website124401ChromeClient(Website124401 owner) {
        this.owner = owner;
    }

    @Override
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // E.g. an estimate of 5 MB yields a 10 MB quota, whatever the current or total quota.
        quotaUpdater.updateQuota(estimatedSize * 2);
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Granted for this request only (retain = false).
        if (this.owner.geolocationEnabled) {
            callback.invoke(origin, true, false);
        }
    }
}
