package com.mivorio.dev21385.app248715;

final class ShareProviderCallback implements ShareCallback {
    final ShareActionProvider provider;

    ShareProviderCallback(ShareActionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final boolean canShare() {
        // When provider.availabilityCheck is null, the answer is false and no query is made.
        if (this.provider.availabilityCheck != null) {
            return this.provider.availabilityCheck.isAvailable();
        }
        return false;
    }
}
