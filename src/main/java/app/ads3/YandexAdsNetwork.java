/*
 * Bundles the Yandex ad pieces behind the DataProvider interface. getConfig hands out the
 * InterstitialAdsManager as the AdLoader, getRepository hands out the NativeAdProvider as the
 * NativeAdRenderer, and getTitle names the network. Construction also starts MobileAds
 * initialization and prepares a lazily resolved BannerAdController.
 */
package app.ads3;

import android.content.Context;

import app.ads.DataProvider;
import app.ads2.AdLoader;
import app.ads2.NativeAdRenderer;

import com.yandex.mobile.ads.common.MobileAds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class YandexAdsNetwork implements DataProvider, KoinComponent {
    public final Lazy lazyInstance;
    public final InterstitialAdsManager interstitialAdsManager;
    public final NativeAdProvider nativeAdProvider;

    @Override
    public String getTitle() {
        // The same fixed label for every instance.
        return "yandex";
    }

    public YandexAdsNetwork(Context context, InterstitialAdsManager interstitialAdsManager, NativeAdProvider nativeAdProvider, RewardedAdsManager rewardedAdsManager) {
        this.interstitialAdsManager = interstitialAdsManager;
        this.nativeAdProvider = nativeAdProvider;
        // BannerAdController is resolved on first access rather than at construction. SYNCHRONIZED
        // makes that happen once even when threads race, and later reads reuse the result.
        this.lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinInstanceResolver(this, (Qualifier) null, (Function0) null));
        // Initialization starts on each construction, and its completion callback does nothing.
        MobileAds.initialize(context, () -> { });
    }

    @Override
    public AdLoader getConfig() {
        return interstitialAdsManager;
    }

    @Override
    public NativeAdRenderer getRepository() {
        return nativeAdProvider;
    }

    @Override
    public Koin getKoin() {
        // Uses Koin's default global instance. Because this class is a KoinComponent but not a
        // KoinScopeComponent, KoinInstanceResolver resolves from that instance's root scope.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
