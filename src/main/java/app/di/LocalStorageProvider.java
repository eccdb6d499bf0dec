/*
 * Builds an AdsComponents from the Koin Android context and the CompositeTracker held by the
 * scope.
 */
package app.di;

import ads.admob.AdsComponents;
import app.metrics.CompositeTracker;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LocalStorageProvider extends Lambda<AdsComponents> implements Function2<Scope, ParametersHolder, AdsComponents> {
   public static final LocalStorageProvider INSTANCE = new LocalStorageProvider();

   public LocalStorageProvider() {
      super(2);
   }

   @Override
   public AdsComponents invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The context comes from the Koin application rather than a scope lookup, and Koin throws if
      // none was registered at start. The tracker is resolved by type without a qualifier, so one
      // unqualified CompositeTracker must be defined.
      return new AdsComponents(ModuleExtKt.androidContext($this$single), (CompositeTracker)$this$single.get(Reflection.getOrCreateKotlinClass(CompositeTracker.class), null, null));
   }
}
