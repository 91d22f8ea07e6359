/*
 * Registers USB devices through attachDevice, builds MainActivity, and reads back the rows of its
 * usb_list adapter and the visibility of usb_empty. It checks both the listed case and the empty
 * case.
 */
package com.dradetor.usbdriverforandroid.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.dradetor.usbdriverforandroid.AppTest;
import com.dradetor.usbdriverforandroid.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class MainActivityTest extends AppTest {
    @Test
    public void listsEachAttachedDeviceWithItsNameAndIds() {
        attachDevice("/dev/bus/usb/001/002", 0x0781, 0x5567, "Cruzer Blade");
        attachDevice("/dev/bus/usb/001/003", 0x046D, 0xC52B, "USB Receiver");
        MainActivity drivers = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = drivers.findViewById(R.id.usb_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add((String) list.getAdapter().getItem(i));
        }
        // Rows are matched with contains, so this check does not fix their order in the list.
        assertEquals(2, rows.size());
        // Each row has three lines: the name, then vendor and product ids as four upper-case hex
        // digits with two spaces between them, then the device path; for example, 0x046D, 0xC52B
        // gives "VID 046D  PID C52B".
        assertTrue(rows.contains("Cruzer Blade\nVID 0781  PID 5567\n/dev/bus/usb/001/002"));
        assertTrue(rows.contains("USB Receiver\nVID 046D  PID C52B\n/dev/bus/usb/001/003"));
        // With devices listed, the empty-state view is GONE rather than INVISIBLE, so it takes no
        // room.
        assertEquals(View.GONE, drivers.findViewById(R.id.usb_empty).getVisibility());
    }

    @Test
    public void withNoDeviceSaysSo() {
        MainActivity drivers = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no device attached, the adapter is empty and the empty-state view must show.
        assertEquals(View.VISIBLE, drivers.findViewById(R.id.usb_empty).getVisibility());
    }
}
