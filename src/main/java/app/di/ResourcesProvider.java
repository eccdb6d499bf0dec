/*
 * Returns the Resources of the Koin application's Android context without any scope lookup.
 */
package app.di;

import android.content.res.Resources;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ResourcesProvider extends Lambda<Resources> implements Function2<Scope, ParametersHolder, Resources> {
   public static final ResourcesProvider INSTANCE = new ResourcesProvider();

   public ResourcesProvider() {
      super(2);
   }

   @Override
   public Resources invoke(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Reads the resources from the context on every call rather than keeping them; Koin throws
      // here if no Android context was registered at start.
      return ModuleExtKt.androidContext($this$factory).getResources();
   }
}
