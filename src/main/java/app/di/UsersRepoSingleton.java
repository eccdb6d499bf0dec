/*
 * Builds a UserProfileRepository from AppPreferences and a UsersNetwork, both resolved from the
 * Koin scope. Every call creates a new repository.
 */
package app.di;

import org.koin.core.scope.Scope;
import ai.treep.data.network.UsersNetwork;
import app.idea.UserProfileRepository;
import prefs.AppPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

public final class UsersRepoSingleton extends Lambda implements Function2 {
    /**
     * No fields are held, so one shared instance serves all calls.
     */
    public static final UsersRepoSingleton INSTANCE = new UsersRepoSingleton();

    public UsersRepoSingleton() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // Rejects a null scope or parameters holder, although only the scope is used.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Preferences come before the network, the same order as in the notifications repository
        // and the reverse of the purchases one. The arguments must follow UserProfileRepository's
        // constructor order.
        return new UserProfileRepository((AppPreferences) $this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (UsersNetwork) $this$single.get(Reflection.getOrCreateKotlinClass(UsersNetwork.class), null, null));
    }
}
