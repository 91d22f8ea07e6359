/*
 * Exercises the main menu, MainActivity1: the start button with and without ad fill, the share,
 * rating and more-apps actions, the app strip and the back key. Offline tests go straight to the
 * next screen. Online ones use AdMob test mode and must run the looper before HomeActivity starts.
 */
package com.dradetor.usbdriverforandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivity1Test extends AppTest {
    private MainActivity1 open() {
        offline();
        // offline() is applied before setup(), so onCreate sees no network.
        return Robolectric.buildActivity(MainActivity1.class).setup().get();
    }

    @Test
    public void startOpensHome() {
        MainActivity1 menu = open();
        menu.findViewById(R.id.start).performClick();
        assertEquals(HomeActivity.class.getName(), nextStartedClass());
    }

    /** AdMob is tried when Facebook has no fill; its loaded ad is shown before HomeActivity. */
    @Test
    public void onlineWithAdMobTestAdsStartShowsTheInterstitialThenHome() {
        AdRequest.setTestMode(true);
        MainActivity1 menu = Robolectric.buildActivity(MainActivity1.class).setup().get();
        menu.findViewById(R.id.start).performClick();
        // Null right after the click shows that HomeActivity is not started at once while an ad is
        // pending.
        assertNull(nextStarted());
        idle();
        assertEquals(HomeActivity.class.getName(), nextStartedClass());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void afterReturningWithNoFillStartOpensHome() {
        AdRequest.setTestMode(true);
        ActivityController<MainActivity1> controller = Robolectric.buildActivity(MainActivity1.class).setup();
        // Turned off after the first load, so any later load on returning gets no fill, and start
        // must still reach HomeActivity.
        AdRequest.setTestMode(false);
        controller.pause().resume().get().findViewById(R.id.start).performClick();
        idle();
        assertEquals(HomeActivity.class.getName(), nextStartedClass());
    }

    @Test
    public void shareSendsThisAppsStoreLink() {
        MainActivity1 menu = open();
        menu.findViewById(R.id.share).performClick();
        Intent chooser = nextStarted();
        // Share goes through a chooser, so the actual send intent sits inside EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE + "com.dradetor.usbdriverforandroid"));
    }

    @Test
    public void rateUsAndMoreAppsOpenTheRatingDialogAndTheMakersApps() {
        MainActivity1 menu = open();
        menu.findViewById(R.id.rate_us).performClick();
        assertTrue(latestDialog().isShowing());
        menu.findViewById(R.id.more_apps).performClick();
        // More apps opens the fixed search link from CommonUtilities.
        assertEquals(CommonUtilities.MORE_APPS, nextStarted().getDataString());
    }

    @Test
    public void stripHoldsThirteenAppsWithTheirImages() {
        MainActivity1 menu = open();
        RecyclerView strip = menu.findViewById(R.id.common_more_apps);
        RecyclerView.Adapter adapter = strip.getAdapter();
        assertEquals(13, adapter.getItemCount());
        RecyclerView.ViewHolder holder = adapter.createViewHolder(strip, 0);
        // Calling bindViewHolder directly exercises the adapter without a layout pass.
        adapter.bindViewHolder(holder, 4);
        assertEquals("KYC Mobile", ((TextView) holder.itemView.findViewById(R.id.txt_app_name)).getText().toString());
        ImageView image = holder.itemView.findViewById(R.id.img_app);
        // getCreatedFromResId ties the drawable to its resource; a value of 0 would mean no
        // resource image was set.
        assertEquals(R.drawable.kyc_mobile, shadowOf(image.getDrawable()).getCreatedFromResId());
        // Every position must carry a resource drawable, which catches a zero imageId in any
        // entry.
        for (int position = 0; position < 13; position++) {
            adapter.bindViewHolder(holder, position);
            assertTrue(shadowOf(image.getDrawable()).getCreatedFromResId() != 0);
        }
        // Position 0 is the strip's first entry, and its tap opens the store page of that entry's
        // package.
        tapItem(strip, 0);
        assertEquals(STORE + "com.dradetor.areacalculator", nextStarted().getDataString());
    }

    @Test
    public void backOpensSkipScreen() {
        MainActivity1 menu = open();
        // Back does not just close the menu: it moves to SkipActivity and finishes.
        menu.onBackPressed();
        assertEquals(SkipActivity.class.getName(), nextStartedClass());
        assertTrue(menu.isFinishing());
    }
}
