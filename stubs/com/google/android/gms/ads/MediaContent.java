package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' MediaContent (an ad service SDK): an ad's image or video. */
public interface MediaContent {

    boolean hasVideoContent();
}
