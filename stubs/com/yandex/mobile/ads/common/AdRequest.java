package com.yandex.mobile.ads.common;

/** Stand-in for Yandex Mobile Ads' AdRequest (an ad service SDK): a request with no targeting. */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
