/*
 * Startup screen that starts the StartApp and Facebook SDKs, waits one second, then, when online,
 * tries to show a full-screen ad before opening SkipActivity. The ad chain runs Facebook, then
 * AdMob on Facebook error, then StartApp on AdMob failure. Unlike SkipActivity, each network shows
 * its ad as soon as it loads, and closing the ad calls callHome. Offline, callHome runs right
 * after the delay.
 */
package com.dradetor.usbdriverforandroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.dradetor.usbdriverforandroid.AddUtils.ConnectionDetector;
import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class SplashActivity extends AppCompatActivity {
    Activity activity;
    /**
     * Built by the field initializer during construction, before onCreate initialises the StartApp
     * SDK.
     */
    StartAppAd startAppAd = new StartAppAd(this);
    ConnectionDetector cd;
    com.facebook.ads.InterstitialAd interstitialAd;
    private InterstitialAd interstitial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.activity_splash);
        // StartApp's own splash and automatic interstitials are turned off, so only the ads this
        // class requests appear.
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
        FacebookSdk.sdkInitialize(
                getApplicationContext());
        AppEventsLogger.activateApp(this);
        cd=new ConnectionDetector(this);
        // Used as the context for the Facebook and AdMob ad constructors.
        activity=this;
        AdSettings.addTestDevice("");
        waitFor1sec();
    }

    private void waitFor1sec() {
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                // Left with back during the delay: no ads load and no next screen opens.
                if (isFinishing()) {
                    return;
                }
                if (cd.isConnectingToInternet()){
                    loadInterstitialAd();
                }else {
                    callHome();
                }

            }
        };
        // The Handler is created on the main thread in onCreate, so the runnable runs there after
        // 1000 ms.
        handler.postDelayed(r, 1 * 1000);
    }

    // Facebook interstitial first; on error falls back to AdMob, then StartApp
    private void loadInterstitialAd() {
        // Shown as soon as it loads; an error hands over to displayAdMobInAd.
        interstitialAd = new com.facebook.ads.InterstitialAd(activity, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Closing the ad is what moves the user on to SkipActivity.
                callHome();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");
                Log.e("FB", "" + adError.getErrorMessage());
                displayAdMobInAd();

            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
                Log.e("FB", "Add Loaded");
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

    public void displayAdMobInAd() {

        try {
            interstitial = new InterstitialAd(activity);
            interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("").build();
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                callHome();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // StartApp is loaded and shown in the same call.
                loadStartAppInter();
                Log.e("AM", "Add Error");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("AM", "Add Loaded");
                // Shows the AdMob ad immediately; its close callback then runs callHome.
                displayInterstitial();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });

        interstitial.loadAd(adRequest);

    }

    /**
     * Shows only when isLoaded() is true and drops any exception. onAdClosed, and with it
     * callHome, follows only if the ad was actually shown.
     */
    public void displayInterstitial() {
        try {
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * showAd is called right after loadAd, without waiting for onReceiveAd. Both adNotDisplayed
     * and adHidden call callHome, so either outcome reported to the display listener moves the
     * user on.
     */
    public void loadStartAppInter() {
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "onReceiveAd");
            }
            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "onFailedToReceiveAd");
            }
        });
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                callHome();
            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {

            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {

            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                callHome();
            }
        });
    }


    /**
     * finish() removes the splash from the back stack, so back from SkipActivity does not return
     * here.
     */
    private void callHome() {
        Intent intent = new Intent(this, SkipActivity.class);
        startActivity(intent);
        finish();
    }
}
