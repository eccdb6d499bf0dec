/*
 * A Koin definition function that builds a WhoIsRepository from two dependencies resolved in the
 * calling scope. It keeps no state, so the static INSTANCE can be shared.
 */
package app.di;

import ai.treep.data.network.ExternalNetwork;
import app.idea.WhoIsRepository;
import prefs.AppPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the CacheRepository, WhoIsRepository, from the unqualified AppPreferences and ExternalNetwork bindings.
 */
public final class CacheRepositoryProvider extends Lambda<WhoIsRepository> implements Function2<Scope, ParametersHolder, WhoIsRepository> {
    public static final CacheRepositoryProvider INSTANCE = new CacheRepositoryProvider();

    public CacheRepositoryProvider() {
        // Two is the arity, matching the scope and parameters that Function2 receives.
        super(2);
    }

    @Override
    public WhoIsRepository invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each dependency is resolved by class with no qualifier and no parameters, preferences
        // first and network second, in the order the constructor takes them; the ParametersHolder
        // is only null-checked and never read.
        return new WhoIsRepository((AppPreferences) $this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (ExternalNetwork) $this$single.get(Reflection.getOrCreateKotlinClass(ExternalNetwork.class), null, null));
    }
}
