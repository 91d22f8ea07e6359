/*
 * Adds nothing to NativeCommon. The constructor passes both arguments straight through, so loading
 * and binding work the same way.
 */
package com.dradetor.usbdriverforandroid.AddUtils;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * The native ad of the exit screen's thanks dialog.
 */
public class NativeCommonExit extends NativeCommon {
    public NativeCommonExit(Activity activity, FrameLayout container) {
        super(activity, container);
    }
}
