/*
 * Builds a DeepLinkRelay that wraps the CompositeTracker held by the scope.
 */
package app.di;

import app.deeplink.DeepLinkRelay;
import app.metrics.CompositeTracker;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionStoreProvider extends Lambda<DeepLinkRelay> implements Function2<Scope, ParametersHolder, DeepLinkRelay> {
   public static final SessionStoreProvider INSTANCE = new SessionStoreProvider();

   public SessionStoreProvider() {
      super(2);
   }

   @Override
   public DeepLinkRelay invoke(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The tracker is resolved by type with no qualifier, so exactly one unqualified
      // CompositeTracker must be defined, the same lookup LocalStorageProvider makes.
      return new DeepLinkRelay((CompositeTracker)$this$single.get(Reflection.getOrCreateKotlinClass(CompositeTracker.class), null, null));
   }
}
