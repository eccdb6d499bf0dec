/*
 * Builds an RxPrefStore around the AppPreferences held by the scope it is invoked with; the
 * ParametersHolder is only null-checked and otherwise unused.
 */
package app.di;

import app.idea.RxPrefStore;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import prefs.AppPreferences;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AccountRepositoryProvider extends Lambda<RxPrefStore> implements Function2<Scope, ParametersHolder, RxPrefStore> {
   /**
    * Has no state, so this one shared instance can be handed to any definition that needs it.
    */
   public static final AccountRepositoryProvider INSTANCE = new AccountRepositoryProvider();

   public AccountRepositoryProvider() {
      super(2);
   }

   @Override
   public RxPrefStore invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // AppPreferences is resolved by type with no qualifier, so the scope must hold an
      // unqualified AppPreferences definition or Koin throws instead of returning.
      return new RxPrefStore((AppPreferences)$this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
   }
}
