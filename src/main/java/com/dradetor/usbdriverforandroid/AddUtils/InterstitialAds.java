/*
 * Each call loads one Facebook interstitial, and its listener then handles the navigation. The ad
 * shows as soon as it loads. The destination activity starts after the user dismisses the ad, or
 * right after a load error. The static flag is shared by all screens and calls, and the tests
 * reset it after each run.
 */
package com.dradetor.usbdriverforandroid.AddUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows a Facebook interstitial on the way to another screen.
 */
public class InterstitialAds {
    /**
     * Set once an interstitial has loaded. From then on the screens open their targets directly.
     */
    public static boolean AdLoadedFlag = false;

    /**
     * Loads an interstitial and shows it as soon as it loads. The destination opens when the ad is
     * dismissed, or at once when it fails to load.
     */
    public static void AdShowQue(final Context context, Activity activity, final Class destination, String unused) {
        // Each call makes a new ad object and its own network load; nothing is reused between
        // calls.
        final InterstitialAd interstitialAd = new InterstitialAd(context, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                context.startActivity(new Intent(context, destination));
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "" + adError.getErrorMessage());
                // Without this start, a failed load would leave the user on the current screen,
                // since nothing else here navigates.
                context.startActivity(new Intent(context, destination));
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Set before show(); nothing in this class ever clears it again.
                AdLoadedFlag = true;
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }
}
