/*
 * Shows the exit screen: a yes/no choice, two ad containers and a three-column grid of other apps
 * built from a fixed list. Choosing no opens SkipActivity and finishes this screen. Choosing yes
 * fills the shared dialog with a thank-you layout and shows it. That dialog's buttons either end
 * the app process or open a rating prompt through CommonUtilities. The back key is swallowed, so
 * the two buttons are the only ways off this screen.
 */
package com.dradetor.usbdriverforandroid;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradetor.usbdriverforandroid.AddUtils.BannerCommon;
import com.dradetor.usbdriverforandroid.AddUtils.NativeCommon;
import com.dradetor.usbdriverforandroid.AddUtils.NativeCommonExit;
import com.dradetor.usbdriverforandroid.More_apps.CommonAllApp;
import com.dradetor.usbdriverforandroid.More_apps.MoreAppBannerAdapter;

import java.util.ArrayList;

public class ExitActivity extends AppCompatActivity implements View.OnClickListener {
    TextView yes, no;
    /**
     * Created once in onCreate and reused; thanksDialog refills its content on each yes tap, so it
     * must exist before any click arrives.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        dialog = new Dialog(ExitActivity.this);
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);


        FrameLayout fl_banner_container = findViewById(R.id.fl_banner_container);
        // Each ad helper gets its container through the constructor, and no reference to a helper
        // is kept after onCreate.
        NativeCommon nativeCommon = new NativeCommon(ExitActivity.this, fl_banner_container);

        RelativeLayout rl_banner_container = findViewById(R.id.rl_banner_container);
        BannerCommon bannerCommon = new BannerCommon(ExitActivity.this, rl_banner_container);

        // Each entry pairs a display title, a package name and a logo drawable; the list holds
        // twelve entries.
        final ArrayList<CommonAllApp> commonApps = new ArrayList<>();

        commonApps.add(new CommonAllApp("Area Calculator", "com.dradetor.areacalculator", R.drawable.area_calculator_logo));
        commonApps.add(new CommonAllApp("Artwork Selfie Photo Editor", "com.dradetor.artworkselfieeditor", R.drawable.artwork_selfie_photo_logo));
        commonApps.add(new CommonAllApp("Background Remover Pro ", "com.dradetor.backgroundremover", R.drawable.background_remover_pro_logo));
        commonApps.add(new CommonAllApp("Caller Name", "com.dradetor.callernamelocation", R.drawable.caller_name));
        commonApps.add(new CommonAllApp("Color Phone Call Screen Theme", "com.dradetor.colorphonecallscreen", R.drawable.color_phone_call_screen));
        commonApps.add(new CommonAllApp("Traditional Couple Photo Suit", "com.dradetor.traditionalcouplephotosuit", R.drawable.traditional_couple_photo_suit));
        commonApps.add(new CommonAllApp("Document Scanner", "com.dradetor.documentscanner", R.drawable.document_scanner));
        commonApps.add(new CommonAllApp("Girls Mobile Number", "com.dradetor.girlsmobilenumber", R.drawable.girls_mobile_number));
        commonApps.add(new CommonAllApp("Man Hair Mustache Style", "com.dradetor.manhairmustachestyle", R.drawable.man_hair_mustach_style));
        commonApps.add(new CommonAllApp("Universal Remote Control for All", "com.dradetor.smartremotecontrol", R.drawable.universal_remote_control_for_all));
        commonApps.add(new CommonAllApp("RTO View Vehicle Details", "com.dradetor.rtovihecledetail", R.drawable.rto_view_vehicle_details));
        commonApps.add(new CommonAllApp("Remote Control For All Device", "com.dradetor.remotecontrolforalldevice", R.drawable.remote_control_for_all_device));

        RecyclerView bannerRecyclerView = findViewById(R.id.banner_recycler_view);
        // Three columns, so the twelve entries fill four full rows if the adapter shows each one.
        bannerRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        MoreAppBannerAdapter bannerAdapter = new MoreAppBannerAdapter(commonApps, this);
        bannerRecyclerView.setAdapter(bannerAdapter);
    }

    /**
     * Empty body with no super call, so the back key neither finishes nor leaves this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no:
                // Finishing after the start takes the exit screen off the back stack, so back from
                // SkipActivity does not land here.
                startActivity(new Intent(ExitActivity.this, SkipActivity.class));
                finish();
                break;
            case R.id.yes:
                // thanksDialog must run before show so the dialog has its layout and listeners;
                // each tap resets the content view and rebinds the buttons.
                thanksDialog();
                dialog.show();
                break;
        }
    }

    @SuppressLint("ResourceType")
    private void thanksDialog() {
        // The content view must be set first, because the dialog.findViewById calls below search
        // this layout and find nothing before it is set.
        dialog.setContentView(R.layout.activity_exit_scr);
        Typeface tf = Typeface.createFromAsset(getAssets(), "teen.ttf");
        FrameLayout fl_place_holder = dialog.findViewById(R.id.fl_place_holder);
        NativeCommonExit nativeCommon = new NativeCommonExit(this, fl_place_holder);

        TextView text = dialog.findViewById(R.id.txt_msg);
        TextView text2 = dialog.findViewById(R.id.txt_des);
        text.setTypeface(Typeface.createFromAsset(getAssets(), "BreeSerif-Regular.ttf"));
        text2.setTypeface(Typeface.createFromAsset(getAssets(), "BreeSerif-Regular.ttf"));
        // The title is built from the app_name string resource, framed by heart symbols.
        text.setText("♥ For using " + getString(R.string.app_name) + " ♥");
        TextView no = dialog.findViewById(R.id.btn_no);
        no.setTypeface(tf);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // finishAffinity exists only from API 16 (JELLY_BEAN), so older devices rely on
                // System.exit alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    finishAffinity();
                }
                // Ends the whole process once the dialog is dismissed and, where supported, the
                // task's activities are finished.
                System.exit(0);
            }
        });

        TextView rate = dialog.findViewById(R.id.btn_rate);
        rate.setTypeface(tf);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoStoreRate();
            }
        });
    }

    /**
     * Hands the rating flow to CommonUtilities.ratingDialog, with this activity as the context.
     */
    private void gotoStoreRate() {
        CommonUtilities.ratingDialog(ExitActivity.this);
    }
}
