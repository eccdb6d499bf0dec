package com.yandex.mobile.ads.nativeads;

/** Stand-in for Yandex Mobile Ads' NativeAdException (an ad service SDK): a binding failure. */
public class NativeAdException extends Exception {

    public NativeAdException(String message) {
        super(message);
    }
}
