/*
 * Builds the YandexAdsNetwork from the Koin application's Android context plus three ad components
 * taken from the scope: an InterstitialAdsManager, a NativeAdProvider and a RewardedAdsManager.
 */
package app.di;

import app.ads3.InterstitialAdsManager;
import app.ads3.NativeAdProvider;
import app.ads3.RewardedAdsManager;
import app.ads3.YandexAdsNetwork;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IdeasDataSourceProvider extends Lambda<YandexAdsNetwork> implements Function2<Scope, ParametersHolder, YandexAdsNetwork> {
   public static final IdeasDataSourceProvider INSTANCE = new IdeasDataSourceProvider();

   public IdeasDataSourceProvider() {
      super(2);
   }

   @Override
   public YandexAdsNetwork invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // androidContext reads the context registered when Koin was started, and Koin throws if none
      // was registered. The constructor arguments are positional: context, interstitial, native,
      // rewarded. The three managers are resolved by type with no qualifier.
      return new YandexAdsNetwork(ModuleExtKt.androidContext($this$single), (InterstitialAdsManager)$this$single.get(Reflection.getOrCreateKotlinClass(InterstitialAdsManager.class), null, null), (NativeAdProvider)$this$single.get(Reflection.getOrCreateKotlinClass(NativeAdProvider.class), null, null), (RewardedAdsManager)$this$single.get(Reflection.getOrCreateKotlinClass(RewardedAdsManager.class), null, null));
   }
}
