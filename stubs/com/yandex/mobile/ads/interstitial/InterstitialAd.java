package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequest;

/**
 * Stand-in for Yandex Mobile Ads' InterstitialAd (an ad service SDK, not rebuilt here). No ad
 * network is reached: every load succeeds with a placeholder interstitial, reported to the
 * listener on the main thread. It is built on the application's context, with no activity to draw
 * on, so show() reports the placeholder shown and then closed.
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
            handler.post(target::onAdLoaded);
        }
    }

    /**
     * Reports shown and dismissed even when no load has happened, whereas the SDK shows only a
     * loaded ad.
     */
    public void show() {
        InterstitialAdEventListener target = listener;
        if (target != null) {
            handler.post(() -> {
                target.onAdShown();
                target.onAdDismissed();
            });
        }
    }
}
