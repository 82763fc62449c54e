// Stand-in for AdMob's AdRequest: AdMob is not served here and an ad service is not rebuilt.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {

        /**
         * Takes no targeting options, unlike AdMob's builder.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
