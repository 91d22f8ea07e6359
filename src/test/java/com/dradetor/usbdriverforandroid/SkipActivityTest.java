/*
 * Covers SkipActivity's grid of the maker's apps, its next, rated and show-more buttons, its
 * back-key prompt and its ad slots. Offline runs check navigation without waiting on ads. Facebook
 * test mode fills the slots and shows the interstitial on next, and with no fill every slot stays
 * empty. The static helper at the end is shared with the home and exit screen tests to check that
 * a native ad was bound.
 */
package com.dradetor.usbdriverforandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SkipActivityTest extends AppTest {
    private SkipActivity openOffline() {
        // Applied before setup(), so the screen sees no network from onCreate.
        offline();
        return Robolectric.buildActivity(SkipActivity.class).setup().get();
    }

    @Test
    public void gridHoldsTwelveAppsAndATapOpensThatAppsStorePage() {
        SkipActivity skip = openOffline();
        RecyclerView grid = skip.findViewById(R.id.fb_native_skip);
        assertEquals(12, grid.getAdapter().getItemCount());
        // Position 1 is the grid's second entry; its tap opens that entry's store page.
        tapItem(grid, 1);
        assertEquals(STORE + "com.dradetor.artworkselfieeditor", nextStarted().getDataString());
    }

    @Test
    public void nextOpensMainMenu() {
        SkipActivity skip = openOffline();
        skip.findViewById(R.id.next).performClick();
        assertEquals(MainActivity1.class.getName(), nextStartedClass());
    }

    @Test
    public void withTestAdsNextShowsTheInterstitialThenMainMenu() {
        AdSettings.setTestMode(true);
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        skip.findViewById(R.id.next).performClick();
        // The click starts nothing by itself; the main menu opens only after the looper runs.
        assertNull(nextStarted());
        idle();
        assertEquals(MainActivity1.class.getName(), nextStartedClass());
        assertTrue(skip.isFinishing());
    }

    /** Back on the screen, the new load has no fill, so next no longer waits for the old ad. */
    @Test
    public void afterReturningWithNoFillNextOpensMainMenu() {
        AdSettings.setTestMode(true);
        ActivityController<SkipActivity> controller = Robolectric.buildActivity(SkipActivity.class).setup();
        AdSettings.setTestMode(false);
        controller.pause().resume().get().findViewById(R.id.next).performClick();
        idle();
        assertEquals(MainActivity1.class.getName(), nextStartedClass());
    }

    @Test
    public void ratedOpensTheRatingDialogWhoseRateOpensThisAppsStorePage() {
        SkipActivity skip = openOffline();
        skip.findViewById(R.id.rated).performClick();
        AlertDialog rating = (AlertDialog) latestDialog();
        assertTrue(rating.isShowing());
        // The positive button is rate, and its click is expected to open this app's store page.
        rating.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs any work the dialog posted before the started intent is read.
        idle();
        assertEquals(STORE + "com.dradetor.usbdriverforandroid", nextStarted().getDataString());
    }

    @Test
    public void showmoreOpensTheMakersApps() {
        SkipActivity skip = openOffline();
        skip.findViewById(R.id.showmore).performClick();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(CommonUtilities.MORE_APPS, intent.getDataString());
    }

    @Test
    public void backOpensTheExitPromptWhoseButtonsCloseItOrOpenTheExitScreen() {
        SkipActivity skip = openOffline();
        skip.onBackPressed();
        Dialog prompt = latestDialog();
        // The button with id exit only dismisses the prompt, while the one with id stay_in leaves
        // for the exit screen.
        prompt.findViewById(R.id.exit).performClick();
        assertFalse(prompt.isShowing());
        assertNull(nextStarted());

        // A second back press builds a new prompt, so latestDialog is read again.
        skip.onBackPressed();
        latestDialog().findViewById(R.id.stay_in).performClick();
        assertEquals(ExitActivity.class.getName(), nextStartedClass());
        assertTrue(skip.isFinishing());
    }

    @Test
    public void withTestAdsTheAdSlotsAndTheExitPromptShowAds() {
        AdSettings.setTestMode(true);
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        // A banner is attached as the slot's first child only after a successful load.
        assertTrue(((ViewGroup) skip.findViewById(R.id.fb_banner)).getChildAt(0) instanceof AdView);
        assertNativeAd((ViewGroup) skip.findViewById(R.id.fb_native));
        skip.onBackPressed();
        // The prompt's slot is checked after onBackPressed, because the dialog and its ad only
        // exist from then on.
        assertNativeAd((ViewGroup) latestDialog().findViewById(R.id.exit_dialog_ads));
    }

    @Test
    public void withNoFillTheAdSlotsStayEmpty() {
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        // Zero children shows that failed loads add no placeholder views.
        assertEquals(0, ((ViewGroup) skip.findViewById(R.id.fb_banner)).getChildCount());
        assertEquals(0, ((ViewGroup) skip.findViewById(R.id.fb_native)).getChildCount());
        skip.onBackPressed();
        assertEquals(0, ((ViewGroup) latestDialog().findViewById(R.id.exit_dialog_ads)).getChildCount());
    }

    /**
     * Expects one child whose title is the advertiser name that test-mode ads carry; NativeCommon
     * sets the title from getAdvertiserName.
     */
    static void assertNativeAd(ViewGroup container) {
        assertEquals(1, container.getChildCount());
        TextView title = container.findViewById(R.id.native_ad_title);
        assertEquals("Test advertiser", title.getText().toString());
    }
}
