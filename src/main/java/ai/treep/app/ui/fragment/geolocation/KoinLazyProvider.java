/*
 * Lazily supplies the geolocation screen's LocationHandler by asking the Koin container reachable
 * from the stored component for that type.
 */
package ai.treep.app.ui.fragment.geolocation;

import org.koin.core.qualifier.Qualifier;
import android.content.ComponentCallbacks;

import ai.treep.app.core.presentation.LocationHandler;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class KoinLazyProvider extends Lambda implements Function0 {

   public final ComponentCallbacks $this_inject;

   public KoinLazyProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
      // Arity 0 matches Function0; the qualifier and parameters arguments are not stored.
      super(0);
      this.$this_inject = componentCallbacks;
   }

   @Override
   public final Object invoke() {
      // Looked up with a null qualifier and null parameters, so Koin uses its default
      // LocationHandler definition.
      return ComponentCallbackExtKt.getKoin(this.$this_inject).get(Reflection.getOrCreateKotlinClass(LocationHandler.class), null, null);
   }
}
