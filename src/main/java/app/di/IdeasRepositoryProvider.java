/*
 * Builds an AdMobProvider from the Android context and three components in the scope: an
 * InterstitialAdManager, a NativeAdHolder and an AdsComponents.
 */
package app.di;

import ads.admob.AdMobProvider;
import ads.admob.AdsComponents;
import ads.admob.InterstitialAdManager;
import ads.admob.NativeAdHolder;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IdeasRepositoryProvider extends Lambda<AdMobProvider> implements Function2<Scope, ParametersHolder, AdMobProvider> {
   public static final IdeasRepositoryProvider INSTANCE = new IdeasRepositoryProvider();

   public IdeasRepositoryProvider() {
      super(2);
   }

   @Override
   public AdMobProvider invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The order is context, interstitial, native, then components. In this package,
      // LocalStorageProvider returns an AdsComponents, and it would be the one built for this
      // lookup if it is the registered definition. androidContext throws when Koin was started
      // without an Android context.
      return new AdMobProvider(ModuleExtKt.androidContext($this$single), (InterstitialAdManager)$this$single.get(Reflection.getOrCreateKotlinClass(InterstitialAdManager.class), null, null), (NativeAdHolder)$this$single.get(Reflection.getOrCreateKotlinClass(NativeAdHolder.class), null, null), (AdsComponents)$this$single.get(Reflection.getOrCreateKotlinClass(AdsComponents.class), null, null));
   }
}
