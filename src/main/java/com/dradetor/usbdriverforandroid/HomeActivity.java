/*
 * Home screen with two tiles that open MainActivity and OtgActivity, plus a back image. When the
 * device is online and InterstitialAds.AdLoadedFlag is false, navigation is handed to
 * InterstitialAds.AdShowQue along with the target class. In every other case the target starts
 * directly. Back, from the key or from the back image, opens MainActivity1 and finishes this
 * screen.
 */
package com.dradetor.usbdriverforandroid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dradetor.usbdriverforandroid.AddUtils.BannerCommon;
import com.dradetor.usbdriverforandroid.AddUtils.ConnectionDetector;
import com.dradetor.usbdriverforandroid.AddUtils.InterstitialAds;
import com.dradetor.usbdriverforandroid.AddUtils.NativeCommon;
import com.dradetor.usbdriverforandroid.activities.MainActivity;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    ConnectionDetector cd;
    /**
     * Set to this in onCreate and passed to AdShowQue as its activity argument.
     */
    AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        cd = new ConnectionDetector(HomeActivity.this);
        activity = this;
        findViewById(R.id.img_usb_otg).setOnClickListener(this);
        findViewById(R.id.img_usb_drivers).setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
        Addbind();
    }

    /**
     * The banner container is looked up under the fl_place_holder id, so activity_home must
     * declare that view as a RelativeLayout or the assignment fails at runtime.
     */
    private void Addbind() {
        RelativeLayout rl_banner_container = findViewById(R.id.fl_place_holder);
        BannerCommon bannerCommon = new BannerCommon(HomeActivity.this, rl_banner_container);

        FrameLayout fl_banner_container = findViewById(R.id.fl_banner_container);
        NativeCommon nativeCommon = new NativeCommon(HomeActivity.this, fl_banner_container);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_usb_drivers:

                // Both the offline case and the online case with the flag true start MainActivity
                // directly; only online with the flag false goes through AdShowQue.
                if (cd.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(this, activity, MainActivity.class, "");
                    } else {
                        startActivity(new Intent(this, MainActivity.class));
                    }
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                }

                break;
            case R.id.img_usb_otg:

                if (cd.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(this, activity, OtgActivity.class, "");
                    } else {
                        startActivity(new Intent(this, OtgActivity.class));
                    }
                } else {
                    startActivity(new Intent(this, OtgActivity.class));
                }
                break;
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishing after the start removes this screen from the back stack, so MainActivity1
        // replaces it rather than stacking on top.
        startActivity(new Intent(this, MainActivity1.class));
        finish();
    }
}
