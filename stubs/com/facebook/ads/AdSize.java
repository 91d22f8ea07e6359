// Stand-in for the Facebook Audience Network SDK, which is not served: no ad is fetched.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
