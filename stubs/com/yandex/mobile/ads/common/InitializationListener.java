package com.yandex.mobile.ads.common;

/** Stand-in for Yandex Mobile Ads' InitializationListener (an ad service SDK). */
public interface InitializationListener {

    void onInitializationCompleted();
}
