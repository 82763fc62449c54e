// Stand-in for AdMob's AdListener: AdMob is not served here and an ad service is not rebuilt.
package com.google.android.gms.ads;

/**
 * AdMob's listener also has load and open callbacks.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
