package app.di;

import ai.treep.data.network.UsersNetwork;
import app.idea.AuthRepositoryImpl;
import app.lifecycle.KeyFactory;
import kotlin.jvm.internal.Intrinsics;
import di.errors.Scope;
import functions.Callback2;
import parameters.ParametersHolder;
import preferences.AppPreferences;
import qualifiers.Qualifier;
import runtime.Lambda;
import runtime.Reflection;

/**
 * Builds AuthRepositoryImpl from AppPreferences, UsersNetwork and a device id string.
 */
public final class UsersRepositoryProvider extends Lambda implements Callback2<Scope, ParametersHolder, AuthRepositoryImpl> {
   public static final UsersRepositoryProvider INSTANCE = new UsersRepositoryProvider();

   public UsersRepositoryProvider() {
      super(2);
   }

   @Override
   public AuthRepositoryImpl invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      AppPreferences preferences = (AppPreferences)$this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
      UsersNetwork network = (UsersNetwork)$this$single.get(Reflection.getOrCreateKotlinClass(UsersNetwork.class), null, null);
      // Only a String registered under the "deviceId" name matches this lookup, because the name
      // and the type together form the key; an unnamed String definition would not match.
      Qualifier deviceIdQualifier = KeyFactory.named("deviceId");
      Class stringClass = String.class;
      return new AuthRepositoryImpl(preferences, network, (String)$this$single.get(Reflection.getOrCreateKotlinClass(stringClass), deviceIdQualifier, null));
   }
}
