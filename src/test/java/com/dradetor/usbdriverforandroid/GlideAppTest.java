/*
 * Checks that GlideApp.with on a fragment gives the app's request type, which depends on
 * GeneratedAppGlideModuleImpl's factory being used.
 */
package com.dradetor.usbdriverforandroid;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GlideAppTest extends AppTest {
    @Test
    public void withFragmentGivesTheAppsGlideRequests() {
        offline();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment at once, so it is already in the activity when Glide
        // reads it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "glide").commitNow();

        GlideRequests requests = GlideApp.with(fragment);
        assertTrue(requests.load(R.drawable.area_calculator_logo) instanceof GlideRequest);
    }
}
