/*
 * The constructor builds a 50dp-high Facebook banner and starts its load right away. The banner is
 * added to the container only when the load succeeds. On an error the listener only logs, so the
 * container stays as it was.
 */
package com.dradetor.usbdriverforandroid.AddUtils;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Puts a Facebook banner into the container once it loads.
 */
public class BannerCommon {
    public BannerCommon(Activity activity, final RelativeLayout container) {
        final AdView adView = new AdView(activity, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // The empty-string prefix makes a null message log as the text null.
                Log.e("FbBanner", "" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The view is attached only now, so a failed load never leaves an empty banner
                // frame in the layout.
                container.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        adView.loadAd();
    }
}
