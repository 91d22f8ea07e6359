// Stand-in for the Facebook SDK, which is not served: no event is logged.
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {
    public static void activateApp(Context context) {
    }
}
