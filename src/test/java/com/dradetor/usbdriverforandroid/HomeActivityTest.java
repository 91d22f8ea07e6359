/*
 * Covers HomeActivity's navigation in three network states. Offline, the buttons start their
 * screens at once. Online with no ad fill, the interstitial fails and the screen still opens. With
 * Facebook test ads, the first tap waits for the ad and sets the shared flag.
 */
package com.dradetor.usbdriverforandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.dradetor.usbdriverforandroid.AddUtils.InterstitialAds;
import com.dradetor.usbdriverforandroid.activities.MainActivity;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeActivityTest extends AppTest {
    @Test
    public void offlineTheButtonsOpenTheirScreensAndBackOpensTheMenu() {
        offline();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.img_usb_drivers).performClick();
        assertEquals(MainActivity.class.getName(), nextStartedClass());
        home.findViewById(R.id.img_usb_otg).performClick();
        assertEquals(OtgActivity.class.getName(), nextStartedClass());
        home.findViewById(R.id.img_back).performClick();
        assertEquals(MainActivity1.class.getName(), nextStartedClass());
        assertTrue(home.isFinishing());
    }

    @Test
    public void onlineWithNoFillAdShowQueOpensTheScreenAtOnce() {
        // There is no offline() call here, so Robolectric's default connected network makes the
        // screen try the interstitial.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.img_usb_drivers).performClick();
        assertEquals(MainActivity.class.getName(), nextStartedClass());
        // The flag stays false because only a successful load sets it.
        assertFalse(InterstitialAds.AdLoadedFlag);
    }

    /** The first tap shows the interstitial, then the screen; later taps go straight on. */
    @Test
    public void onlineWithTestAdsAdShowQueShowsTheAdOnceThenTheScreen() {
        AdSettings.setTestMode(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(((ViewGroup) home.findViewById(R.id.fl_place_holder)).getChildAt(0) instanceof AdView);
        SkipActivityTest.assertNativeAd((ViewGroup) home.findViewById(R.id.fl_banner_container));

        home.findViewById(R.id.img_usb_otg).performClick();
        // Nothing starts during the click itself; the start comes only after the looper runs.
        assertNull(nextStarted());
        idle();
        assertEquals(OtgActivity.class.getName(), nextStartedClass());
        assertTrue(InterstitialAds.AdLoadedFlag);

        home.findViewById(R.id.img_usb_drivers).performClick();
        // No idle() is needed: once the flag is set, the second tap starts the screen straight
        // away.
        assertEquals(MainActivity.class.getName(), nextStartedClass());
    }
}
