package com.yandex.mobile.ads.common;

/** Stand-in for Yandex Mobile Ads' ImpressionData (an ad service SDK): an ad impression's data. */
public interface ImpressionData {
}
