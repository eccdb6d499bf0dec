package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Yandex Mobile Ads' NativeAdLoader (an ad service SDK, not rebuilt here). No ad
 * network is reached: every load hands one placeholder native ad, titled "Ad", to the listener on
 * the main thread.
 */
public final class NativeAdLoader {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        handler.post(() -> {
            NativeAdLoadListener target = listener;
            if (target != null) {
                // The placeholder's bindNativeAd just calls showTitle("Ad") on the binder and
                // never throws NativeAdException.
                target.onAdLoaded(binder -> binder.showTitle("Ad"));
            }
        });
    }

    public void cancelLoading() {
        handler.removeCallbacksAndMessages(null);
    }
}
