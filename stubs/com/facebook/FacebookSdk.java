// Stand-in for the Facebook SDK, which is not served: nothing is initialised.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void sdkInitialize(Context applicationContext) {
    }
}
