// Stand-in for the Facebook Audience Network SDK, which is not served: no ad is fetched.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner: a plain View. */
public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.report(this, listener);
    }
}
