/*
 * Shows the screen between the splash and MainActivity1: a banner, a small native ad, a
 * three-column grid of other apps, and buttons to rate, browse more apps or continue. Each
 * onResume with a connection builds a new LoadAds, which tries a Facebook interstitial, then an
 * AdMob one on error, then a StartApp one on failure, and raises the matching flag when an ad
 * loads. onClick shows the first flagged ad, and that ad's close callback reaches callHome, which
 * opens the destination and finishes this activity. A separate Facebook native ad, tracked by
 * Fbflag, fills the exit dialog that the back button opens.
 */
package com.dradetor.usbdriverforandroid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradetor.usbdriverforandroid.AddUtils.BannerCommon;
import com.dradetor.usbdriverforandroid.AddUtils.ConnectionDetector;
import com.dradetor.usbdriverforandroid.More_apps.CommonAllApp;
import com.dradetor.usbdriverforandroid.More_apps.MoreAppBannerAdapter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

public class SkipActivity extends Activity implements View.OnClickListener {
    /**
     * Set to the newest instance in onCreate, so it refers to whichever SkipActivity was created
     * last, and cleared when that instance is destroyed.
     */
    public static SkipActivity activity;
    Context context;
    /**
     * Replaced by a fresh instance on each connected onResume; showPromptDlg reads whichever
     * instance is current, and Fbflag tells whether one has loaded.
     */
    NativeAd nativeAd;
    /**
     * Container inside the exit dialog, reassigned every time showPromptDlg inflates a new dialog.
     */
    FrameLayout exit_dialog_ads;
    LinearLayout adViewFb;
    TextView showmore, rateUs;
    /**
     * Null until the first onResume with a connection; until then onClick opens MainActivity1
     * directly.
     */
    LoadAds loadAds;
    ConnectionDetector connectionDetector;
    /**
     * Set true by the listener from FbNativeAdd when the native ad loads and false on error;
     * showPromptDlg binds the native ad only when it is true.
     */
    private Boolean Fbflag = false;
    /**
     * The three interstitial flags are set to true by the load callbacks in LoadAds, and cleared
     * when onResume replaces loadAds. onClick reads them to pick which interstitial to show.
     */
    private Boolean FbInter = false;
    private Boolean AmInter = false;
    private Boolean SpInter = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        // Must exist before onResume, which runs after onCreate and queries it.
        connectionDetector = new ConnectionDetector(this);
        activity = this;
        context = this;
        // This first native ad gets no listener, so its load never changes Fbflag; onResume
        // replaces it whenever a connection is present.
        nativeAd = new NativeAd(this, "YOUR_FB_NATIVE_PLACEMENT_ID");
        nativeAd.loadAd();
        // Runs after setContentView because it looks up the buttons in that layout.
        clickEvent();
        RelativeLayout fbbanner = findViewById(R.id.fb_banner);
        BannerCommon bannerCommon = new BannerCommon(this, fbbanner);

        FrameLayout fbnative = findViewById(R.id.fb_native);
        new NativeCommonSmall(this,fbnative);

        // Each entry holds a display name, an application package id and an icon drawable for the
        // adapter below.
        ArrayList<CommonAllApp> list=new ArrayList<>();
        list.add(new CommonAllApp("Area Calculator","com.dradetor.areacalculator",R.drawable.ic_area_cal_apps));
        list.add(new CommonAllApp("Artwork Selfie Photo Editor","com.dradetor.artworkselfieeditor",R.drawable.ic_warpy_apps));
        list.add(new CommonAllApp("Background Remover Pro ","com.dradetor.backgroundremover",R.drawable.ic_baackground_apps));
        list.add(new CommonAllApp("Caller Name","com.dradetor.callernamelocation",R.drawable.ic_caller_name_apps));
        list.add(new CommonAllApp("Color Phone Call Screen Theme","com.dradetor.colorphonecallscreen",R.drawable.ic_color));
        list.add(new CommonAllApp("Traditional Couple Photo Suit","com.dradetor.traditionalcouplephotosuit",R.drawable.ic_couple_apps));
        list.add(new CommonAllApp("Document Scanner","com.dradetor.documentscanner",R.drawable.ic_doc_apps));
        list.add(new CommonAllApp("Girls Mobile Number","com.dradetor.girlsmobilenumber",R.drawable.ic_girls_mob_number));
        list.add(new CommonAllApp("Man Hair Mustache Style","com.dradetor.manhairmustachestyle",R.drawable.ic_mustcha));
        list.add(new CommonAllApp("Universal Remote Control for All","com.dradetor.smartremotecontrol",R.drawable.ic_remote_app));
        list.add(new CommonAllApp("RTO View Vehicle Details","com.dradetor.rtovihecledetail",R.drawable.ic_your_rto));
        list.add(new CommonAllApp("Remote Control For All Device","com.dradetor.remotecontrolforalldevice",R.drawable.remotes));

        RecyclerView moreAppsGrid = findViewById(R.id.fb_native_skip);
        // Three columns, so the twelve entries above fill four rows.
        moreAppsGrid.setLayoutManager(new GridLayoutManager(this,3));
        MoreAppBannerAdapter moreAppBannerAdapter=new MoreAppBannerAdapter(list,this);
        moreAppsGrid.setAdapter(moreAppBannerAdapter);

    }

    /**
     * Sends the rate, show-more and next buttons to onClick, which tells them apart by view id.
     */
    private void clickEvent() {
        rateUs = findViewById(R.id.rated);
        showmore = findViewById(R.id.showmore);
        rateUs.setOnClickListener(this);
        showmore.setOnClickListener(this);
        findViewById(R.id.next).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rated:
                CommonUtilities.ratingDialog(this);
                break;

            case R.id.next:
                // Show whichever interstitial has loaded, then continue to the main screen
                if (loadAds != null) {
                    // Priority is Facebook, then AdMob, then StartApp. The destination can be set
                    // after show() because only callHome reads it, and callHome runs when the ad
                    // closes.
                    if (FbInter) {
                        loadAds.interstitialAd.show();
                        loadAds.setDestination(MainActivity1.class);
                    } else if (AmInter) {
                        loadAds.interstitial.show();
                        loadAds.setDestination(MainActivity1.class);
                    } else if (SpInter) {
                        // If the StartApp ad is not ready, the tap neither shows an ad nor
                        // navigates.
                        if (loadAds.startAppAd.isReady()) {
                            loadAds.setDestination(MainActivity1.class);
                            loadAds.StartAppShowAds();
                        }

                    } else {
                        // LoadAds exists but nothing has loaded yet, or every network failed, so
                        // this navigates without an ad. Unlike callHome, this path does not finish
                        // this activity, so it stays on the back stack.
                        startActivity(new Intent(this, MainActivity1.class));
                    }
                } else {
                    startActivity(new Intent(this, MainActivity1.class));
                }
                break;
            case R.id.showmore:
                // ACTION_VIEW on the MORE_APPS address; the system picks which app handles it.
                Intent moreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(CommonUtilities.MORE_APPS));
                startActivity(moreIntent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When offline, the previous loadAds and its flags stay, so onClick may still use an ad
        // that loaded on an earlier resume.
        if (connectionDetector.isConnectingToInternet()) {
            // Cleared before the new LoadAds starts, so onClick waits for this instance's
            // callbacks before it picks an ad.
            FbInter = AmInter = SpInter = false;
            loadAds = new LoadAds(this);
            loadAds.loadInterstitialAd();
            // Fbflag is not reset here, so it keeps its last value until this instance's listener
            // reports.
            nativeAd = new NativeAd(this, "YOUR_FB_NATIVE_PLACEMENT_ID");
            nativeAd.loadAd();
            FbNativeAdd();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if no newer instance has replaced it.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; leaving goes through the dialog's buttons.
        showPromptDlg();
    }

    /**
     * Builds a new exit dialog on each call. The stay_in view opens ExitActivity and finishes, the
     * exit view only dismisses, and the ad container is filled from nativeAd when Fbflag is set.
     */
    private void showPromptDlg() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_exit, null);
        dialog.setView(dialogView);
        TextView stay_in = dialogView.findViewById(R.id.stay_in);
        TextView exit = dialogView.findViewById(R.id.exit);
        exit_dialog_ads = dialogView.findViewById(R.id.exit_dialog_ads);
        stay_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 456 is passed, but finish() follows at once, so this activity is
                // gone before any result could return.
                Intent intent = new Intent(SkipActivity.this, ExitActivity.class);
                startActivityForResult(intent, 456);
                finish();
            }
        });
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // With no native ad, the container is left as the layout defines it.
        if (nativeAd != null) {
            if (Fbflag == true) {
                try {
                    LayoutInflater inflater = LayoutInflater.from(SkipActivity.this);
                    // Inflated with attachToRoot false and added below after removeAllViews, so
                    // the container ends up holding only this ad view.
                    adViewFb = (LinearLayout) inflater.inflate(R.layout.ad_view, exit_dialog_ads, false);

                    LinearLayout adChoicesContainer = adViewFb.findViewById(R.id.adChoicesContainer);
                    AdChoicesView adChoicesView = new AdChoicesView(SkipActivity.this, nativeAd, true);
                    adChoicesContainer.addView(adChoicesView, 0);

                    AdIconView nativeAdIcon = adViewFb.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = adViewFb.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = adViewFb.findViewById(R.id.native_ad_media);
                    TextView nativeAdSocialContext = adViewFb.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = adViewFb.findViewById(R.id.native_ad_body);
                    TextView sponsoredLabel = adViewFb.findViewById(R.id.native_ad_sponsored_label);
                    Button nativeAdCallToAction = adViewFb.findViewById(R.id.native_ad_call_to_action);
                    nativeAdTitle.setText(nativeAd.getAdvertiserName());
                    nativeAdBody.setText(nativeAd.getAdBodyText());
                    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                    nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                    sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
                    // Only the title and the call-to-action button respond to clicks; the media
                    // and icon views are passed to registerViewForInteraction separately.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);
                    nativeAd.registerViewForInteraction(
                            adViewFb, nativeAdMedia, nativeAdIcon, clickableViews);
                    exit_dialog_ads.removeAllViews();
                    exit_dialog_ads.addView(adViewFb);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                // Native ad not loaded: the container is only made visible, showing whatever the
                // layout already holds.
                exit_dialog_ads.setVisibility(View.VISIBLE);
            }
        }


        dialog.show();
    }

    /**
     * Attaches the listener that drives Fbflag to the current nativeAd and then loads it again.
     * The listener is set first, so the result of this load reaches Fbflag. Exceptions are
     * dropped, leaving Fbflag unchanged.
     */
    private void FbNativeAdd() {
        try {
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Fbflag = false;
                    Log.e("Fbnative", "errotloadAd");
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Fbflag = true;
                    Log.e("Fbnative", "loadAd");
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }
            });
            nativeAd.loadAd();
        } catch (Exception e) {
        }
    }

    // Loads an interstitial, falling back from Facebook to AdMob to StartApp
    public class LoadAds {
        /**
         * Facebook interstitial; its load sets the outer FbInter.
         */
        com.facebook.ads.InterstitialAd interstitialAd;
        InterstitialAd interstitial;
        Context context;
        /**
         * Activity class that callHome opens; onClick sets it on each path that shows an ad.
         */
        Class destination;
        /**
         * Created only after AdMob fails, so it is null before then; onClick reaches it only once
         * SpInter is true.
         */
        StartAppAd startAppAd;

        public LoadAds(Context context) {
            this.context = context;
        }

        public void setDestination(Class destination) {
            this.destination = destination;
        }

        /**
         * Starts the fallback chain. Each network either sets its flag on load or hands over to
         * the next network on failure, and no ad is shown until onClick.
         */
        public void loadInterstitialAd() {
            interstitialAd = new com.facebook.ads.InterstitialAd(context, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Closing the shown ad continues to the destination.
                    callHome();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("FB", "Add Error");
                    Log.e("FB", "" + adError.getErrorMessage());
                    // A Facebook error moves on to AdMob.
                    displayAdMobInAd();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Only marks the ad as available; showing waits for the next button.
                    FbInter=true;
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

        /**
         * Second step of the chain, reached only from the Facebook error callback.
         */
        public void displayAdMobInAd() {
            try {
                interstitial = new InterstitialAd(context);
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
                    // An AdMob failure moves on to StartApp, the last network.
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
                    AmInter=true;
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
            interstitial.loadAd(adRequest);

        }


        /**
         * Last network in the chain. A failure here only logs, so every flag stays false and the
         * next button navigates without an ad.
         */
        public void loadStartAppInter() {
            startAppAd = new StartAppAd(SkipActivity.this);
            startAppAd.loadAd(new AdEventListener() {
                @Override
                public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                    SpInter=true;
                    Log.e("Start", "onReceiveAd");
                }

                @Override
                public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                    Log.e("Start", "onFailedToReceiveAd");
                }
            });
        }

        /**
         * Both adHidden and adNotDisplayed call callHome, so the user reaches the destination
         * either way.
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
                    callHome();
                }
            });
        }

        /**
         * The context is the SkipActivity passed to the constructor, so the cast holds, and
         * finish() closes this screen after the destination starts.
         */
        public void callHome() {
            startActivity(new Intent(context, destination));
            ((Activity) context).finish();
        }


    }
}
