// Stand-in for Google Mobile Ads' banner view (not served): an empty view group that shows no ad, takes no room and calls nothing outside.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the request; there is no ad to fetch, so nothing stays loading. */
    public void loadAd(AdRequest request) {
    }

    /**
     * Always false; the real view reports a pending load.
     */
    public boolean isLoading() {
        return false;
    }
}
