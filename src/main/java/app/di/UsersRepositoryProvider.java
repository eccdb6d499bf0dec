/*
 * Builds an AuthRepositoryImpl from AppPreferences, a UsersNetwork and a device identifier String,
 * all resolved from the scope.
 */
package app.di;

import ai.treep.data.network.UsersNetwork;
import app.idea.AuthRepositoryImpl;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import prefs.AppPreferences;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.lifecycle.KeyFactory;

public final class UsersRepositoryProvider extends Lambda<AuthRepositoryImpl> implements Function2<Scope, ParametersHolder, AuthRepositoryImpl> {
   public static final UsersRepositoryProvider INSTANCE = new UsersRepositoryProvider();

   public UsersRepositoryProvider() {
      super(2);
   }

   @Override
   public AuthRepositoryImpl invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The lookups run in order (preferences, network, then the identifier), and the first
      // missing definition makes Koin throw before the repository is constructed.
      AppPreferences preferences = (AppPreferences)$this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
      UsersNetwork network = (UsersNetwork)$this$single.get(Reflection.getOrCreateKotlinClass(UsersNetwork.class), null, null);
      // A bare String type cannot tell definitions apart, so the identifier is looked up under
      // named("deviceId"). AndroidIdProvider in this package returns a String, and it would be the
      // one built only if it is registered under that name.
      Qualifier deviceIdQualifier = org.koin.core.qualifier.QualifierKt.named("deviceId");
      Class stringClass = String.class;
      return new AuthRepositoryImpl(preferences, network, (String)$this$single.get(Reflection.getOrCreateKotlinClass(stringClass), deviceIdQualifier, null));
   }
}
