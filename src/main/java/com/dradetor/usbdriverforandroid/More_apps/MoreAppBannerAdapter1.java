/*
 * A subclass with no overrides: the constructor passes the list and context to
 * MoreAppBannerAdapter, so rows, counts and taps are the same.
 */
package com.dradetor.usbdriverforandroid.More_apps;

import android.content.Context;

import java.util.ArrayList;

/**
 * The main menu's horizontal strip of apps. Its items are those of MoreAppBannerAdapter, whose
 * fixed width suits the strip as well as the grid.
 */
public class MoreAppBannerAdapter1 extends MoreAppBannerAdapter {
    public MoreAppBannerAdapter1(ArrayList<CommonAllApp> apps, Context context) {
        super(apps, context);
    }
}
