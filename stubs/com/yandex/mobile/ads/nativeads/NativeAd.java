package com.yandex.mobile.ads.nativeads;

/** Stand-in for Yandex Mobile Ads' NativeAd (an ad service SDK): a loaded ad that binds to views. */
public interface NativeAd {

    void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException;
}
