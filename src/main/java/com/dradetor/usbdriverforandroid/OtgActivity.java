/*
 * Shows whether a USB device is attached over OTG by asking UsbManager for its device list every
 * 100 ms on the main thread through a self-reposting Runnable. The screen starts with the
 * not-connected message showing and the OTG panel hidden. Once any device is listed, they are
 * swapped, and on API 21 and later the device's product name is written into the text view. A tap
 * on the panel opens MainActivity from the activities package, sometimes through the shared
 * InterstitialAds queue. onCreate starts the polling and onDestroy stops it.
 */
package com.dradetor.usbdriverforandroid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradetor.usbdriverforandroid.AddUtils.BannerCommon;
import com.dradetor.usbdriverforandroid.AddUtils.ConnectionDetector;
import com.dradetor.usbdriverforandroid.AddUtils.InterstitialAds;
import com.dradetor.usbdriverforandroid.AddUtils.NativeCommon;
import com.dradetor.usbdriverforandroid.activities.MainActivity;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.HashMap;

public class OtgActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Otg_support shows the product name, and Otg_Not_Connected is the message shown while no
     * device is found.
     */
    TextView Otg_support, Otg_Not_Connected;
    LinearLayout Otg_Manager;
    ConnectionDetector cd;
    AppCompatActivity activity;
    Handler mHandler;

    /**
     * NewApi is suppressed on the whole method; the version check in m_Runnable guards the call to
     * getProductName.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otg);
        mHandler = new Handler();
        cd = new ConnectionDetector(OtgActivity.this);
        activity = OtgActivity.this;
        Otg_support = findViewById(R.id.Otg_support);
        Otg_Not_Connected = findViewById(R.id.Otg_Not_Connected);
        Otg_Manager = findViewById(R.id.Otg_Manager);

        Otg_Manager.setOnClickListener(this);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        Otg_Not_Connected.setVisibility(View.VISIBLE);
        Otg_Manager.setVisibility(View.GONE);

        // Like the constructors inside it, this only passes the two ad containers to BannerCommon
        // and NativeCommon.
        Addbind();

        // The first poll runs after 100 ms. The runnable then re-posts itself every 100 ms until
        // onDestroy removes it.
        mHandler.postDelayed(m_Runnable, 100);
    }

    private void Addbind() {
        RelativeLayout banner = findViewById(R.id.Ad_layout);
        BannerCommon bannerCommon = new BannerCommon(OtgActivity.this, banner);

        FrameLayout native1 = findViewById(R.id.Native_layout);
        NativeCommon nativeCommon = new NativeCommon(OtgActivity.this, native1);
    }


    @Override
    public void onClick(View view) {
        if (cd.isConnectingToInternet()) {
            // The interstitial queue is used only when online and while
            // InterstitialAds.AdLoadedFlag is false; in every other case MainActivity opens
            // directly.
            if (!InterstitialAds.AdLoadedFlag) {
                InterstitialAds.AdShowQue(OtgActivity.this, activity, MainActivity.class, "");
            } else {
                startActivity(new Intent(OtgActivity.this, MainActivity.class));
            }
        } else {
            startActivity(new Intent(OtgActivity.this, MainActivity.class));
        }
    }

    // Polls the attached USB devices and shows the OTG panel once one is found
    private final Runnable m_Runnable = new Runnable() {
        public void run() {
            UsbManager uMan = (UsbManager) getApplicationContext().getSystemService(Context.USB_SERVICE);
            HashMap<String, UsbDevice> deviceList = uMan.getDeviceList();

            // With several devices attached, each pass overwrites the text, so the device that
            // comes last in the map's iteration order is the one shown.
            for (UsbDevice usbDevice : deviceList.values()) {
                Log.d("USB_DEVICES", usbDevice.getDeviceName());
                Otg_Manager.setVisibility(View.VISIBLE);
                Otg_Not_Connected.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Otg_support.setText("" + usbDevice.getProductName());
                }
            }
            // The runnable schedules its own next run at the end of each pass, so polling goes on
            // until onDestroy removes it.
            mHandler.postDelayed(m_Runnable, 100);
        }
    };

    @Override
    protected void onDestroy() {
        // Removing the pending runnable ends the loop; without this it would keep firing and
        // updating views of a destroyed activity.
        mHandler.removeCallbacks(m_Runnable);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // StartApp is notified of the back press before the default handling closes the screen.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
}
