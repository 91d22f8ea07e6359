/*
 * Drives ExitActivity and checks three things. Yes shows a thanks dialog naming the app and
 * carrying a native ad, and its rate button brings up a further dialog. No moves on to
 * SkipActivity. Back is swallowed, and the grid holds twelve apps.
 */
package com.dradetor.usbdriverforandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdSettings;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ExitActivityTest extends AppTest {
    private ExitActivity open() {
        // Set before setup(), so the activity sees no network from its first lifecycle call.
        offline();
        return Robolectric.buildActivity(ExitActivity.class).setup().get();
    }

    @Test
    public void yesOpensTheThanksDialogWhoseRateOpensTheRatingDialog() {
        AdSettings.setTestMode(true);
        ExitActivity exit = open();
        exit.findViewById(R.id.yes).performClick();
        Dialog thanks = latestDialog();
        assertTrue(thanks.isShowing());
        TextView message = thanks.findViewById(R.id.txt_msg);
        assertTrue(message.getText().toString().contains(exit.getString(R.string.app_name)));
        SkipActivityTest.assertNativeAd((ViewGroup) thanks.findViewById(R.id.fl_place_holder));

        thanks.findViewById(R.id.btn_rate).performClick();
        // A different latest dialog shows the rate button opened a new dialog rather than reusing
        // the thanks one.
        assertNotSame(thanks, latestDialog());
        assertTrue(latestDialog() instanceof AlertDialog);
    }

    @Test
    public void noOpensSkipScreen() {
        ExitActivity exit = open();
        exit.findViewById(R.id.no).performClick();
        assertEquals(SkipActivity.class.getName(), nextStartedClass());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void backDoesNothingAndTheGridHoldsTwelveApps() {
        ExitActivity exit = open();
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        RecyclerView grid = exit.findViewById(R.id.banner_recycler_view);
        // Twelve is the size of the list this screen builds; changing that list means changing
        // this number.
        assertEquals(12, grid.getAdapter().getItemCount());
    }
}
