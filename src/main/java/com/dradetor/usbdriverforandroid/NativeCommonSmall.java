/*
 * Passes the activity and container to NativeCommon unchanged, so the ad loads and binds exactly
 * as there, with the same ad_view layout.
 */
package com.dradetor.usbdriverforandroid;

import android.app.Activity;
import android.widget.FrameLayout;

import com.dradetor.usbdriverforandroid.AddUtils.NativeCommon;

/**
 * The small native ad of the skip screen.
 */
public class NativeCommonSmall extends NativeCommon {
    public NativeCommonSmall(Activity activity, FrameLayout container) {
        super(activity, container);
    }
}
