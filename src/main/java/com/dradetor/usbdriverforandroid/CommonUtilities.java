/*
 * Static helpers for the menu screens: a fixed store search link, and a rating dialog that builds
 * this app's store link from the running package name.
 */
package com.dradetor.usbdriverforandroid;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

/**
 * Store links shared by the screens.
 */
public class CommonUtilities {
    /**
     * The store's list of the maker's apps.
     */
    public static final String MORE_APPS = "https://play.google.com/store/search?q=com.dradetor&c=apps";

    /**
     * Asks the user to rate this app. Rate opens its store page; later closes the dialog.
     */
    public static void ratingDialog(final Activity activity) {
        // The negative button's null listener leaves only the dialog's own dismiss on click.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The link is made from getPackageName at call time; SkipActivityTest
                        // expects it to end with this app's package.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    }
                })
                .setNegativeButton(R.string.later, null)
                .show();
    }
}
