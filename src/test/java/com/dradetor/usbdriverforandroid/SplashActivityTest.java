/*
 * Drives SplashActivity under Robolectric by advancing the main looper by hand, then checks which
 * activity it starts next and when. When offline, the splash must wait a full second before
 * opening SkipActivity and finishing. When online with every ad network failing, it must still
 * open SkipActivity exactly once. When one network at a time is made to fill, SkipActivity must
 * not open while that network's ad is still up.
 */
package com.dradetor.usbdriverforandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class SplashActivityTest extends AppTest {
    private static final String SKIP = SkipActivity.class.getName();

    @Test
    public void offlineGoesToSkipAfterOneSecond() {
        offline();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 900 ms is just short of the one-second delay, so nothing may have started yet; the next
        // 100 ms reaches the delay exactly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(SKIP, nextStartedClass());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineWithNoFillRunsTheChainAndGoesToSkipOnce() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Every network fails by default, and the AdMob failure arrives on a task posted to the
        // main looper, so idling a full second lets the whole chain of failures run before the
        // single start is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(SKIP, nextStartedClass());
        assertNull(nextStarted());
    }

    /** Each network in the chain shows its ad; SkipActivity opens once the user closes it. */
    @Test
    public void onlineShowsTheFirstNetworkThatFillsThenGoesToSkip() {
        // Each runnable turns on test ads for exactly one network, so in each round that network
        // fills while the others still fail.
        Runnable[] networks = {
                () -> AdSettings.setTestMode(true),
                () -> AdRequest.setTestMode(true),
                () -> StartAppSDK.setTestAdsEnabled(true)};
        for (Runnable network : networks) {
            // The networks' test flags are static fields that outlive each round, so this runs
            // before the next network's flag is set.
            resetStatics();
            network.run();
            Robolectric.buildActivity(SplashActivity.class).setup();
            idle();
            // The stubs close a shown ad from a task posted to the main looper, so stepping one
            // task at a time shows whether the splash moves on before that close.
            shadowOf(Looper.getMainLooper()).runOneTask();
            assertNull(nextStarted());
            idle();
            assertEquals(SKIP, nextStartedClass());
            assertNull(nextStarted());
        }
    }
}
