/*
 * Builds a NotificationsRepositoryImpl from AppPreferences and a NotificationsNetwork, both
 * resolved from the scope. Each invocation returns a new repository.
 */
package app.di;

import org.koin.core.scope.Scope;
import ai.treep.data.network.NotificationsNetwork;
import app.idea.NotificationsRepositoryImpl;
import prefs.AppPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsRepoSingleton extends Lambda implements Function2 {
    /**
     * No state is kept, so one instance is shared.
     */
    public static final NotificationsRepoSingleton INSTANCE = new NotificationsRepoSingleton();

    public NotificationsRepoSingleton() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // Rejects a null scope or parameters holder before any lookup.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Preferences are resolved before the network, in the constructor's argument order. This
        // order is the reverse of the network-first order used by the purchases repository, so
        // keep each call matched to its own constructor.
        return new NotificationsRepositoryImpl((AppPreferences) $this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (NotificationsNetwork) $this$single.get(Reflection.getOrCreateKotlinClass(NotificationsNetwork.class), null, null));
    }
}
