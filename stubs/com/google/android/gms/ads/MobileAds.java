package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' MobileAds (an ad service SDK, not rebuilt here): initialization
 * and the request configuration are only kept; no ad network is reached.
 */
public final class MobileAds {

    /**
     * Kept but never read back, since this stub has no getRequestConfiguration, which Google
     * Mobile Ads has.
     */
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
