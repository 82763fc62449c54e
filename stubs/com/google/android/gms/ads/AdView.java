// Stand-in for AdMob's banner AdView: an empty view that shows no ad, as there is no ad network here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Skips AdMob's ad size and unit check.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
