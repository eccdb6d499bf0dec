/*
 * A Koin definition function that checks its scope and parameters are not null and returns a new
 * IdeaCacheRepositoryImpl.
 */
package app.di;

import app.idea.IdeaCacheRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the in-memory IdeaCacheRepository.
 */
public final class IdeaCacheRepositoryProvider extends Lambda<IdeaCacheRepositoryImpl> implements Function2<Scope, ParametersHolder, IdeaCacheRepositoryImpl> {
    public static final IdeaCacheRepositoryProvider INSTANCE = new IdeaCacheRepositoryProvider();

    public IdeaCacheRepositoryProvider() {
        super(2);
    }

    @Override
    public IdeaCacheRepositoryImpl invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository takes no constructor arguments, so nothing is resolved from the scope.
        return new IdeaCacheRepositoryImpl();
    }
}
