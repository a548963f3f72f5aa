/*
 * Customizes a WebView's browser-level callbacks: it grows web database storage on request and
 * answers geolocation prompts according to the owner's geolocationEnabled flag.
 */
package com.mivorio.dev21385.app248715;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class ChromeClient extends WebChromeClient {
    final Facebook25850 owner;

    ChromeClient(Facebook25850 owner) {
        this.owner = owner;
    }

    @Override
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // Grants twice the estimated size; for example, an estimate of 5000 bytes yields a quota
        // of 10000.
        quotaUpdater.updateQuota(estimatedSize * 2);
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // When the flag is false, the callback is not invoked at all.
        if (this.owner.geolocationEnabled) {
            // Allows the origin without asking WebView to retain the decision.
            callback.invoke(origin, true, false);
        }
    }
}
