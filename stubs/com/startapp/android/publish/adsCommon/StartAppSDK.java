// Stand-in for the StartApp SDK, which is not served: no ad is fetched.
// Every load fails, as the app's placeholder app id would, unless a test turns test ads on.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    static boolean testAdsEnabled;

    /**
     * Does nothing here, unlike the StartApp SDK, which sets itself up with the app id.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }

    public static void setTestAdsEnabled(boolean enabled) {
        testAdsEnabled = enabled;
    }
}
