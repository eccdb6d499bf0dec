/*
 * Exposes AdMob as an ad data provider: it hands out the interstitial manager as its loader and
 * the native ad holder as its renderer, and reports the title "admob". The service value is a
 * BannerNativeAd resolved from Koin through ServiceResolver on first access, and the AdMob SDK is
 * initialized with the given context during construction.
 */
package ads.admob;

import android.content.Context;

import app.ads.DataProvider;
import app.ads2.AdLoader;
import app.ads2.NativeAdRenderer;

import com.google.android.gms.ads.MobileAds;

import org.koin.core.Koin;

import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.os.RemoteException;

/**
 * Construction also starts MobileAds initialization.
 */
public final class AdMobProvider implements DataProvider, KoinComponent {

    public final InterstitialAdManager interstitialAds;

    public final NativeAdHolder nativeAds;

    public final Lazy service;

    public AdMobProvider(Context context, InterstitialAdManager interstitialAdsManager, NativeAdHolder nativeAdsManager, AdsComponents rewardedAdsManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(interstitialAdsManager, "interstitialAdsManager");
        Intrinsics.checkNotNullParameter(nativeAdsManager, "nativeAdsManager");
        Intrinsics.checkNotNullParameter(rewardedAdsManager, "rewardedAdsManager");
        this.interstitialAds = interstitialAdsManager;
        this.nativeAds = nativeAdsManager;
        // SYNCHRONIZED mode runs the resolver at most once, even when several threads read service
        // for the first time together.
        this.service = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(this, null, null));
        MobileAds.initialize(context);
    }

    @Override
    public NativeAdRenderer getRepository() {
        return nativeAds;
    }

    @Override
    public String getTitle() {
        return "admob";
    }

    @Override
    public AdLoader getConfig() {
        return interstitialAds;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

}
