// Stand-in for Google Mobile Ads (AdMob), which is not served: no ad is fetched.
// Every load fails with ERROR_CODE_NO_FILL, as the app's placeholder unit ids would, unless a test
// turns test ads on.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
    static boolean testMode;

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    public static class Builder {
        /**
         * Ignored here, unlike AdMob, which sends test ads to the named device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
