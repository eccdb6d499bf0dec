package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Mobile Ads' AdLoader (an ad service SDK, not rebuilt here). No ad network is
 * reached: a request is filled on the main thread with as many placeholder native ads as it asks
 * for, headline "Ad", each handed to the native-ad listener; the loader is loading until then.
 */
public final class AdLoader {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final NativeAd.OnNativeAdLoadedListener listener;

    private boolean loading;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAds(AdRequest request, int maxNumberOfAds) {
        loading = true;
        handler.post(() -> {
            loading = false;
            for (int i = 0; i < maxNumberOfAds; i++) {
                if (listener != null) {
                    listener.onNativeAdLoaded(new PlaceholderAd());
                }
            }
        });
    }

    /** A placeholder native ad: a headline, a body and a call to action, no images or media. */
    private static final class PlaceholderAd extends NativeAd {

        @Override
        public String getHeadline() {
            return "Ad";
        }

        @Override
        public String getBody() {
            return "A placeholder ad";
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public List<Image> getImages() {
            return Collections.emptyList();
        }

        @Override
        public MediaContent getMediaContent() {
            return null;
        }

        @Override
        public void destroy() {
        }
    }

    public static final class Builder {

        private NativeAd.OnNativeAdLoadedListener listener;

        /**
         * The context and ad unit id are dropped in this stub, unlike Google Mobile Ads, where the
         * ad unit id picks which ads are served.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The options are ignored here, unlike Google Mobile Ads, which applies them to the native
         * ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
