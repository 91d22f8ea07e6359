/*
 * Takes a one-time snapshot of the USB devices in onCreate and shows one text row for each. The
 * list does not refresh when devices come or go. With no device attached, the list's empty view
 * shows instead.
 */
package com.dradetor.usbdriverforandroid.activities;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dradetor.usbdriverforandroid.R;

import java.util.ArrayList;

/**
 * Lists the USB devices attached now: product name, vendor and product ids, device name.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        ArrayList<String> rows = new ArrayList<>();
        // getDeviceList is a map keyed by device name; only its values are used, in the map's
        // iteration order.
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            // getProductName needs API 21.
            String name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? device.getProductName() + "\n" : "";
            // %04X pads to four uppercase hex digits: vendor id 0x1A2B and product id 0xFF give
            // "VID 1A2B  PID 00FF".
            rows.add(name + String.format("VID %04X  PID %04X\n%s",
                    device.getVendorId(), device.getProductId(), device.getDeviceName()));
        }

        ListView list = findViewById(R.id.usb_list);
        list.setEmptyView(findViewById(R.id.usb_empty));
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
