package com.yandex.mobile.ads.common;

/** Stand-in for Yandex Mobile Ads' AdRequestError (an ad service SDK): why an ad did not load. */
public final class AdRequestError {

    private final int code;

    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "AdRequestError(" + code + ", " + description + ")";
    }
}
