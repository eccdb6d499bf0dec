package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestError;

/**
 * Stand-in for Yandex Mobile Ads' NativeAdLoader (an ad service SDK, not rebuilt here). No ad
 * network is reached: every load reports "no ads available" to the listener on the main thread.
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
                target.onAdFailedToLoad(new AdRequestError(4,
                        "Ad request completed successfully, but there are no ads available."));
            }
        });
    }

    public void cancelLoading() {
        handler.removeCallbacksAndMessages(null);
    }
}
