// Stand-in for the Facebook Audience Network SDK, which is not served: no ad is fetched.
// Every load fails with NO_FILL, as the app's placeholder placement ids would, unless a test turns
// test ads on.
package com.facebook.ads;

public class AdSettings {
    static boolean testMode;

    /**
     * The hash is ignored here, unlike the Audience Network SDK, which serves test ads to the
     * listed device.
     */
    public static void addTestDevice(String deviceIdHash) {
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    /** Reports a load at once to the listener set now, if any. */
    static void report(Ad ad, AdListener listener) {
        if (listener != null) {
            if (testMode) {
                listener.onAdLoaded(ad);
            } else {
                listener.onError(ad, AdError.NO_FILL);
            }
        }
    }
}
