/*
 * Builds an alert titled with the app name and showing the page-load error text. The OK button has
 * a null listener, so a tap only dismisses the dialog. prepareDialog does nothing, so a built
 * dialog is shown again unchanged.
 */
package com.mivorio.dev21385.app248715;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Dialog 0 of the web screens: the page could not be loaded.
 */
final class DialogFactory {

    private DialogFactory() {
    }

    static Dialog createDialog(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.page_load_error)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * The dialog's text is fixed, so it needs nothing before a showing.
     */
    static void prepareDialog(Dialog dialog) {
    }
}
