// Stand-in for the Facebook Audience Network SDK, which is not served: no ad is fetched.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner: a plain View as wide as its container and as high as its size. */
public class AdView extends View implements Ad {
    private final int height;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        height = Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The listener hears the result before loadAd returns, unlike the real SDK, which reports it
     * later.
     */
    public void loadAd() {
        AdSettings.report(this, listener);
    }
}
