/*
 * Only the title view is ever written, and only through showTitle; the other bound views are
 * stored and left as they are, whereas the SDK fills each bound view with its own asset of the ad.
 */
package com.yandex.mobile.ads.nativeads;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for Yandex Mobile Ads' NativeAdViewBinder (an ad service SDK): which views of a
 * NativeAdView show which asset of a native ad.
 */
public final class NativeAdViewBinder {

    private final Builder builder;

    private NativeAdViewBinder(Builder builder) {
        this.builder = builder;
    }

    /** Shows a loaded ad's title in the title view (the stand-in's placeholder ads have only a title). */
    void showTitle(String title) {
        if (builder.titleView != null) {
            builder.titleView.setText(title);
        }
    }

    public static final class Builder {

        private final NativeAdView nativeAdView;

        private TextView titleView;

        private TextView bodyView;

        private TextView callToActionView;

        private TextView ageView;

        private TextView warningView;

        private TextView sponsoredView;

        private ImageView iconView;

        private MediaView mediaView;

        public Builder(NativeAdView nativeAdView) {
            this.nativeAdView = nativeAdView;
        }

        public Builder setTitleView(TextView view) {
            titleView = view;
            return this;
        }

        public Builder setBodyView(TextView view) {
            bodyView = view;
            return this;
        }

        public Builder setCallToActionView(TextView view) {
            callToActionView = view;
            return this;
        }

        public Builder setAgeView(TextView view) {
            ageView = view;
            return this;
        }

        public Builder setWarningView(TextView view) {
            warningView = view;
            return this;
        }

        public Builder setSponsoredView(TextView view) {
            sponsoredView = view;
            return this;
        }

        public Builder setIconView(ImageView view) {
            iconView = view;
            return this;
        }

        public Builder setMediaView(MediaView view) {
            mediaView = view;
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
