package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * Stand-in for Yandex Mobile Ads' InterstitialAd (an ad service SDK, not rebuilt here). No ad
 * network is reached: every load reports "no ads available" to the listener on the main thread,
 * and show() has nothing loaded to show.
 */
public final class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private InterstitialAdEventListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        InterstitialAdEventListener target = listener;
        if (target != null) {
            handler.post(() -> target.onAdFailedToLoad(new AdRequestError(4,
                    "Ad request completed successfully, but there are no ads available.")));
        }
    }

    public void show() {
    }
}
