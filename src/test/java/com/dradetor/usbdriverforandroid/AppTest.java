/*
 * Shared base for the Robolectric tests. Tests flip static ad settings, so the @After hook
 * restores them and no test depends on the order the tests run in. The static helpers stand in for
 * the device: they cut the network, run queued main-thread work, and read what the app started or
 * showed. This lets tests drive screens by clicks and check the resulting intents and dialogs.
 */
package com.dradetor.usbdriverforandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.dradetor.usbdriverforandroid.AddUtils.InterstitialAds;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Robolectric is online by default, and no ad network fills until a test turns its test ads on. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    @After
    public void resetStatics() {
        // These switches are static and outlive a test, so without this reset a later test would
        // still see test ads fill.
        AdSettings.setTestMode(false);
        AdRequest.setTestMode(false);
        StartAppSDK.setTestAdsEnabled(false);
        InterstitialAds.AdLoadedFlag = false;
    }

    static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes ConnectionDetector report offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static void idle() {
        // Runs the tasks already queued on the main looper; tests call it after a click whose
        // result arrives later through a posted task.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        // Each call removes one intent from the queue, so the next call sees the next start, or
        // null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextStartedClass() {
        Intent intent = nextStarted();
        // Null-safe, so assertEquals fails with a message instead of throwing when nothing
        // started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Attaches a device to Robolectric's UsbManager. */
    protected static void attachDevice(String deviceName, int vendorId, int productId, String productName) {
        UsbDevice device = Shadow.newInstanceOf(UsbDevice.class);
        // UsbDevice has no public setters, so the fields are set by reflection; these names must
        // match the platform's private fields.
        ReflectionHelpers.setField(device, "mName", deviceName);
        ReflectionHelpers.setField(device, "mVendorId", vendorId);
        ReflectionHelpers.setField(device, "mProductId", productId);
        ReflectionHelpers.setField(device, "mProductName", productName);
        UsbManager usb = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        shadowOf(usb).addOrUpdateUsbDevice(device, true);
    }

    /** Lays the list out and taps its item at this position. */
    static void tapItem(RecyclerView list, int position) {
        // Without a measure and layout pass the RecyclerView has created no holders, and the
        // lookup returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
