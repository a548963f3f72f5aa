/*
 * Starts the share target chosen from a menu: the item id selects an activity through
 * ShareIntentBuilder, using the provider's context and history file.
 */
package com.mivorio.dev21385.app248715;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareMenuListener implements MenuItem.OnMenuItemClickListener {
    final ShareActionProvider provider;

    ShareMenuListener(ShareActionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intent shareIntent = ShareIntentBuilder.get(this.provider.context, this.provider.shareHistoryFileName).chooseActivity(item.getItemId());
        // A null intent means no activity is started.
        if (shareIntent != null) {
            this.provider.context.startActivity(shareIntent);
        }
        // Returning true marks the click handled in every case.
        return true;
    }
}
