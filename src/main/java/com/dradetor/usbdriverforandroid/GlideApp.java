/*
 * Gets Glide's RequestManager for a support Fragment, cast to the GlideRequests subclass.
 */
package com.dradetor.usbdriverforandroid;

import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;

public final class GlideApp {
  public static GlideRequests with(Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }
}
