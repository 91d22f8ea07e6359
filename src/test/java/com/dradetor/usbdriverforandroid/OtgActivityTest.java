/*
 * Checks that OtgActivity keeps watching for USB devices on the main looper. With none attached it
 * shows the not-connected view. Once a device appears it shows the panel with the product name.
 * After destroy, it stops watching.
 */
package com.dradetor.usbdriverforandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dradetor.usbdriverforandroid.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class OtgActivityTest extends AppTest {
    @Test
    public void showsTheOtgPanelOnceADeviceIsAttachedAndItsTapOpensTheDriverList() {
        offline();
        OtgActivity otg = Robolectric.buildActivity(OtgActivity.class).setup().get();
        View panel = otg.findViewById(R.id.Otg_Manager);
        // idleFor moves the fake clock on by 200 ms, so any delayed checks due in that window run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, otg.findViewById(R.id.Otg_Not_Connected).getVisibility());
        assertEquals(View.GONE, panel.getVisibility());

        // The device is attached after launch, so the screen can only see it by checking again,
        // not in onCreate.
        attachDevice("/dev/bus/usb/001/002", 0x0781, 0x5567, "Cruzer Blade");
        // A further 100 ms must be enough for the next check to pick the device up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, otg.findViewById(R.id.Otg_Not_Connected).getVisibility());
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("Cruzer Blade", ((TextView) otg.findViewById(R.id.Otg_support)).getText().toString());

        panel.performClick();
        assertEquals(MainActivity.class.getName(), nextStartedClass());
        otg.findViewById(R.id.back).performClick();
        assertTrue(otg.isFinishing());
    }

    @Test
    public void stopsPollingOnceClosed() {
        offline();
        ActivityController<OtgActivity> controller = Robolectric.buildActivity(OtgActivity.class).setup();
        // The device is attached after destroy and time is then allowed to pass; the panel staying
        // gone shows no check still runs.
        controller.pause().stop().destroy();
        attachDevice("/dev/bus/usb/001/002", 0x0781, 0x5567, "Cruzer Blade");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.GONE, controller.get().findViewById(R.id.Otg_Manager).getVisibility());
    }
}
