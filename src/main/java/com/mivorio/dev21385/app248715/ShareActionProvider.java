/*
 * Shows a share intent as an action-bar item with a submenu. setShareIntent and
 * setAvailabilityCheck write into the ShareIntentBuilder kept under shareHistoryFileName.
 * onPrepareSubMenu rebuilds the submenu from that builder's matching activities each time it is
 * prepared. Set the file name first, since every call looks the builder up by the current name.
 */
package com.mivorio.dev21385.app248715;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * A share action whose submenu lists the activities that take its share intent.
 */
public class ShareActionProvider extends ActionProvider {

    final Context context;
    /**
     * Key for ShareIntentBuilder.get; providers with the same name share one intent and one
     * callback.
     */
    String shareHistoryFileName = "share_history.xml";
    /**
     * The test shows a check answering false keeps a tapped target from starting.
     */
    AvailabilityCheck availabilityCheck;

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
    }

    public void setShareHistoryFileName(String shareHistoryFile) {
        // Switching names later points this provider at another builder; the intent and callback
        // stored under the old name stay there.
        shareHistoryFileName = shareHistoryFile;
    }

    public void setShareIntent(Intent shareIntent) {
        ShareIntentBuilder.get(context, shareHistoryFileName).setIntent(shareIntent);
    }

    public void setAvailabilityCheck(AvailabilityCheck check) {
        availabilityCheck = check;
        // The callback wraps this provider and is registered on the builder for the current file
        // name.
        ShareIntentBuilder.get(context, shareHistoryFileName)
                .setCallback(new ShareProviderCallback(this));
    }

    /**
     * No view of its own: the action shows as a plain item that opens the submenu.
     */
    @Override
    public View onCreateActionView() {
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        // The submenu is prepared again on every opening, so old items are cleared first or they
        // would pile up.
        subMenu.clear();
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> activities =
                ShareIntentBuilder.get(context, shareHistoryFileName).getActivities();
        // Index i serves as both item id and order, so an item's id equals its target's position
        // in getActivities(). With no intent set the list is empty and the submenu stays empty.
        for (int i = 0; i < activities.size(); i++) {
            ResolveInfo info = activities.get(i);
            subMenu.add(0, i, i, info.loadLabel(pm))
                    .setIcon(info.loadIcon(pm))
                    .setOnMenuItemClickListener(new ShareMenuListener(this));
        }
    }
}
