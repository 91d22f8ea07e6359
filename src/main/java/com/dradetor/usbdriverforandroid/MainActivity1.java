/*
 * Runs the app's start screen. onCreate wires four image buttons, a banner holder, a native ad
 * holder and a horizontal strip of other apps. On each resume with internet access, it builds a
 * fresh inner LoadAds that tries an interstitial from Facebook, then AdMob on failure, then
 * StartApp on failure. Listener callbacks raise the outer flags FbInter, AmInter and SpInter, and
 * onClick reads those flags plus the loadAds field to choose which ad to show. When an ad is
 * closed, LoadAds.callHome opens HomeActivity and finishes this activity. Back always goes to
 * SkipActivity.
 */
package com.dradetor.usbdriverforandroid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dradetor.usbdriverforandroid.AddUtils.BannerCommon;
import com.dradetor.usbdriverforandroid.AddUtils.ConnectionDetector;
import com.dradetor.usbdriverforandroid.AddUtils.NativeCommon;
import com.dradetor.usbdriverforandroid.More_apps.CommonAllApp;
import com.dradetor.usbdriverforandroid.More_apps.MoreAppBannerAdapter1;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class MainActivity1 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Read only in onResume, where it decides whether a new LoadAds is built and loaded.
     */
    ConnectionDetector connectionDetector;
    Context context;
    AppCompatActivity activity;

    ImageView start, share, more_apps, rate_us;
    /**
     * Reused for each tap on the more-apps button and overwritten every time.
     */
    Intent intent;

    /**
     * Each flag turns true only when its network reports a loaded ad, and is cleared when onResume
     * replaces loadAds. onClick checks them in this order: Facebook, then AdMob, then StartApp.
     */
    private Boolean FbInter = false;
    private Boolean AmInter = false;
    private Boolean SpInter = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main1);

        connectionDetector = new ConnectionDetector(MainActivity1.this);

        activity = MainActivity1.this;
        context = MainActivity1.this;


        start = findViewById(R.id.start);
        share = findViewById(R.id.share);
        more_apps = findViewById(R.id.more_apps);
        rate_us = findViewById(R.id.rate_us);

        start.setOnClickListener(MainActivity1.this);
        share.setOnClickListener(MainActivity1.this);
        more_apps.setOnClickListener(MainActivity1.this);
        rate_us.setOnClickListener(MainActivity1.this);

        RelativeLayout banner = findViewById(R.id.banner);
        // Only the constructor call is made here, with the banner container; the reference is not
        // stored or used again. The same holds for the NativeCommon below.
        BannerCommon bannerCommon = new BannerCommon(MainActivity1.this, banner);

        FrameLayout native1 = findViewById(R.id.Ad_layout);
        NativeCommon nativeCommon = new NativeCommon(MainActivity1.this, native1);

        //Setting the App Name and Package name
        ArrayList<CommonAllApp> commonAllAppList = new ArrayList<>();
        // Each entry holds a display name, a package name and an image. The strip shows entries in
        // list order.
        commonAllAppList.add(new CommonAllApp("Area Calculator", "com.dradetor.areacalculator", R.drawable.area_calculator_logo));
        commonAllAppList.add(new CommonAllApp("Artwork Selfie Photo Editor", "com.dradetor.artworkselfieeditor", R.drawable.artwork_selfie_photo_logo));
        commonAllAppList.add(new CommonAllApp("Background Remover Pro ", "com.dradetor.backgroundremover", R.drawable.background_remover_pro_logo));
        commonAllAppList.add(new CommonAllApp("Caller Name", "com.dradetor.callernamelocation", R.drawable.caller_name));
        commonAllAppList.add(new CommonAllApp("KYC Mobile", "com.dradetor.kycmobile", R.drawable.kyc_mobile));
        commonAllAppList.add(new CommonAllApp("Color Phone Call Screen Theme", "com.dradetor.colorphonecallscreen", R.drawable.color_phone_call_screen));
        commonAllAppList.add(new CommonAllApp("Traditional Couple Photo Suit", "com.dradetor.traditionalcouplephotosuit", R.drawable.traditional_couple_photo_suit));
        commonAllAppList.add(new CommonAllApp("Document Scanner", "com.dradetor.documentscanner", R.drawable.document_scanner));
        commonAllAppList.add(new CommonAllApp("Girls Mobile Number", "com.dradetor.girlsmobilenumber", R.drawable.girls_mobile_number));
        commonAllAppList.add(new CommonAllApp("Man Hair Mustache Style", "com.dradetor.manhairmustachestyle", R.drawable.man_hair_mustach_style));
        commonAllAppList.add(new CommonAllApp("Universal Remote Control for All", "com.dradetor.smartremotecontrol", R.drawable.universal_remote_control_for_all));
        commonAllAppList.add(new CommonAllApp("RTO View Vehicle Details", "com.dradetor.rtovihecledetail", R.drawable.rto_view_vehicle_details));
        commonAllAppList.add(new CommonAllApp("Remote Control For All Device", "com.dradetor.remotecontrolforalldevice", R.drawable.remote_control_for_all_device));


        RecyclerView commonMoreApps = findViewById(R.id.common_more_apps);
        // The last argument turns off reverse layout, so the first list entry is at the left edge
        // and the strip scrolls sideways.
        commonMoreApps.setLayoutManager(new LinearLayoutManager(MainActivity1.this, LinearLayoutManager.HORIZONTAL, false));
        commonMoreApps.setAdapter(new MoreAppBannerAdapter1(commonAllAppList, MainActivity1.this));

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start:
                // loadAds stays null until an onResume has found internet access, and then Start
                // simply opens HomeActivity.
                if (loadAds != null) {

                    // In the ad branches HomeActivity is not started here: the ad's close callback
                    // calls LoadAds.callHome, which needs the destination. Setting it right after
                    // show() works because that callback only fires later, once the user closes
                    // the ad.
                    if (FbInter) {
                        loadAds.interstitialAd.show();
                        loadAds.setDestination(HomeActivity.class);
                    } else if (AmInter) {
                        loadAds.interstitial.show();
                        loadAds.setDestination(HomeActivity.class);
                    } else if (SpInter) {
                        if (loadAds.startAppAd.isReady()) {
                            // The destination is set before showing, because StartAppShowAds can
                            // call callHome from adNotDisplayed.
                            loadAds.setDestination(HomeActivity.class);
                            loadAds.StartAppShowAds();
                        }
                    } else {
                        startActivity(new Intent(MainActivity1.this, HomeActivity.class));
                    }
                } else {
                    startActivity(new Intent(MainActivity1.this, HomeActivity.class));
                }
                break;
            case R.id.rate_us:
                CommonUtilities.ratingDialog(MainActivity1.this);
                break;
            case R.id.share:
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "OTG-USG-Driver");
                    // The link is built from this app's own package name, e.g.
                    // ...details?id=com.dradetor.usbdriverforandroid.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + " \n\n");
                    // The chooser asks the user which app to share through each time, instead of
                    // using a remembered default.
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {
                }
                break;
            case R.id.more_apps:
                // CommonUtilities.MORE_APPS is parsed as a URI and opened by whichever app handles
                // ACTION_VIEW for it.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(CommonUtilities.MORE_APPS));
                startActivity(intent);
                break;
        }
    }

    /**
     * Replaced on every resume that has internet access, so each return to this screen loads new
     * ads instead of reusing ones that were shown.
     */
    LoadAds loadAds;

    @Override
    protected void onResume() {
        super.onResume();
        if (connectionDetector.isConnectingToInternet()) {
            // The flags live on the activity, while the ad objects belong to the LoadAds instance.
            // Clearing them before the new instance loads stops onClick from calling show() on an
            // object from the new chain that has not loaded yet.
            FbInter = AmInter = SpInter = false;
            loadAds = new LoadAds(MainActivity1.this);
            loadAds.loadInterstitialAd();
        }
    }


    /**
     * Inner, not static, so its listeners can set the outer flags and call startActivity. It holds
     * one ad object per network. The next network is requested only from the previous network's
     * failure callback: loadInterstitialAd, then displayAdMobInAd, then loadStartAppInter.
     */
    public class LoadAds {
        com.facebook.ads.InterstitialAd interstitialAd;
        InterstitialAd interstitial;
        StartAppAd startAppAd;
        Context context;
        /**
         * Null until setDestination is called. callHome builds its Intent from this value, so
         * onClick sets it on every ad path.
         */
        Class destination;

        /**
         * The context given by onResume is the activity itself, which callHome later casts to
         * Activity in order to finish it.
         */
        public LoadAds(Context context) {
            this.context = context;
        }

        public void setDestination(Class destination) {
            this.destination = destination;
        }


        /**
         * Starts the fallback chain. loadAd at the end returns right away, and the result arrives
         * through the listener set here.
         */
        public void loadInterstitialAd() {
            // Instantiate an InterstitialAd object.
            interstitialAd = new com.facebook.ads.InterstitialAd(context, "YOUR_FB_PLACEMENT_ID");

            // Set listeners for the Interstitial Ad
            interstitialAd.setAdListener(new InterstitialAdListener() {

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // The user closed the Facebook ad, so navigation continues to the stored
                    // destination.
                    callHome();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("FB", "Add Error");
                    Log.e("FB", "" + adError.getErrorMessage());
                    // Fall back to AdMob when Facebook fails
                    displayAdMobInAd();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // From here onClick shows the Facebook ad, and the AdMob and StartApp steps of
                    // the chain are never requested.
                    FbInter = true;
                    // Interstitial ad is loaded and ready to be displayed
                    Log.e("FB", "Add Loaded");
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });

            // Must run after setAdListener so that the load and error callbacks reach the listener
            // above.
            interstitialAd.loadAd();
        }

        /**
         * Second step of the chain, reached only from the Facebook onError callback. It creates
         * the AdMob interstitial, attaches a listener and sends one request.
         */
        public void displayAdMobInAd() {
            try {
                interstitial = new InterstitialAd(context);
                // set the ad unit ID
                interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");
            } catch (NullPointerException nle) {
                nle.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Create ad request.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("").build();

            interstitial.setAdListener(new AdListener() {


                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Same as the Facebook dismiss path: closing the ad goes on to the
                    // destination.
                    callHome();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // The int argument is AdMob's error code; it is passed to super but not used
                    // to pick the fallback.
                    super.onAdFailedToLoad(i);
                    // Fall back to StartApp when AdMob fails
                    loadStartAppInter();
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM", "Add Loaded");
                    AmInter = true;
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });

            interstitial.loadAd(adRequest);
        }

        public void loadStartAppInter() {
            // Third and last step, reached only when AdMob fails. MainActivity1.this is the same
            // object as the context field here.
            startAppAd = new StartAppAd(MainActivity1.this);
            startAppAd.loadAd(new AdEventListener() {
                @Override
                public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                    SpInter = true;
                    Log.e("Start", "onReceiveAd");
                }

                @Override
                public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                    // No further fallback: SpInter stays false, and Start opens HomeActivity
                    // directly.
                    Log.e("Start", "onFailedToReceiveAd");
                }
            });
        }

        /**
         * Needs startAppAd to be non-null; onClick calls this only when SpInter is true and
         * isReady() reports true.
         */
        public void StartAppShowAds() {
            startAppAd.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                    Log.e("Start", "adHidden");
                    callHome();
                }

                @Override
                public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                    Log.e("Start", "adDisplayed");
                }

                @Override
                public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                    Log.e("Start", "adClicked");
                }

                @Override
                public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                    Log.e("Start", "adNotDisplayed");
                    // Also calls callHome, so the user still reaches the destination when StartApp
                    // fails to show the ad.
                    callHome();
                }
            });
        }

        /**
         * Opens the destination, then finishes this activity so that back from there does not
         * return to this screen.
         */
        public void callHome() {
            startActivity(new Intent(context, destination));
            ((Activity) context).finish();
        }
    }


    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: SkipActivity opens and this screen finishes, rather
        // than simply closing.
        startActivity(new Intent(getApplicationContext(), SkipActivity.class));
        finish();
    }


}
