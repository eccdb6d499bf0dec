/*
 * Builds an AdsSelector from two ad sources taken from the scope, the YandexAdsNetwork and the
 * AdMobProvider.
 */
package app.di;

import ads.admob.AdMobProvider;
import app.ads.AdsSelector;
import app.ads3.YandexAdsNetwork;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DataSourceProvider extends Lambda<AdsSelector> implements Function2<Scope, ParametersHolder, AdsSelector> {
   public static final DataSourceProvider INSTANCE = new DataSourceProvider();

   public DataSourceProvider() {
      super(2);
   }

   @Override
   public AdsSelector invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Arguments are positional, with the Yandex source first and the AdMob source second. Both
      // are resolved by type with no qualifier; in this package IdeasDataSourceProvider returns a
      // YandexAdsNetwork and IdeasRepositoryProvider returns an AdMobProvider.
      return new AdsSelector((YandexAdsNetwork)$this$single.get(Reflection.getOrCreateKotlinClass(YandexAdsNetwork.class), null, null), (AdMobProvider)$this$single.get(Reflection.getOrCreateKotlinClass(AdMobProvider.class), null, null));
   }
}
