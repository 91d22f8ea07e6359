// Stand-in for the StartApp SDK, which is not served: no ad is fetched.
package com.startapp.android.publish.adsCommon;

public interface Ad {
}
