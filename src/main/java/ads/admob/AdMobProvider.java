package ads.admob;

import adsinit.ClientSettings;
import adsinit.InitializeTask;
import adsinit.MobileAdsCore;

import adsutil.AdExecutors;
import adsutil.AdLog;
import adsutil.FlagDefinition;
import adsutil.FlagRegistry;
import adsutil.InitSwitches;

import android.content.Context;
import android.os.RemoteException;

import app.ads.DataProvider;
import app.ads2.AdLoader;
import app.ads2.NativeAdRenderer;

import com.google.android.gms.internal.ads.l9_2;

import di.ModuleLoader;

import java.util.Objects;

import kotlin.LazyThreadSafetyMode;

import koin.KoinHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Construction also starts MobileAdsCore initialization, at most once per process, guarded by the
 * core's lock.
 */
public final class AdMobProvider implements DataProvider, KoinHolder {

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
        // With SYNCHRONIZED, concurrent first access still runs ServiceResolver only once and
        // shares the result.
        this.service = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(this, null, null));
        MobileAdsCore mobileAds = MobileAdsCore.getInstance();
        // The flag test and setting initializing happen under one lock, so only the first
        // constructor call starts initialization. Later calls return at once.
        synchronized(mobileAds.lock) {
            if (!(mobileAds.initializing || mobileAds.initialized)) {
                mobileAds.initializing = true;
                try {
                    mobileAds.ensureService(context);
                    mobileAds.service.setAdapterFactory(new l9_2());
                    Objects.requireNonNull(mobileAds.settings);
                    Objects.requireNonNull(mobileAds.settings);
                } catch (RemoteException exception) {
                    AdLog.log(5);
                }

                FlagRegistry.init(context);
                // The background executor is chosen first when both its switch and flag are on.
                // Returning skips the synchronous path; the task runs later, after this lock is
                // released.
                if (((Boolean)InitSwitches.useBackgroundThread.get()).booleanValue()) {
                    FlagDefinition backgroundFlag = FlagRegistry.backgroundInitFlag;
                    if ((Boolean)ClientSettings.instance.flags.get(backgroundFlag)) {
                        AdLog.debug("Initializing on bg thread");
                        AdExecutors.backgroundExecutor.execute(new InitializeTask(mobileAds, context, null, 0));
                        return;
                    }
                }

                // The secondary executor is tried only when the background path was not taken.
                if (((Boolean)InitSwitches.useSecondaryThread.get()).booleanValue()) {
                    FlagDefinition secondaryFlag = FlagRegistry.backgroundInitFlag;
                    if ((Boolean)ClientSettings.instance.flags.get(secondaryFlag)) {
                        AdExecutors.secondaryExecutor.execute(new InitializeTask(mobileAds, context, null, 1));
                        return;
                    }
                }

                // Fallback path: initialization runs on the calling thread while the core lock is
                // still held.
                AdLog.debug("Initializing on calling thread");
                mobileAds.initializeNow(context, null, null);
                return;
            } else {
                return;
            }
        }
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
    public ModuleLoader getKoin() {
        return KoinHolder.KoinHelper.getKoinFrom(this);
    }

}
