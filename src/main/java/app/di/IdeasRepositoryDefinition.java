/*
 * Creation body that returns a FavoritesRepository built on the IdeasNetwork resolved from the
 * calling scope, with no qualifier and no parameters.
 */
package app.di;

import ai.treep.data.network.IdeasNetwork;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.idea.FavoritesRepository;

public final class IdeasRepositoryDefinition extends Lambda implements Function2 {
    public static final IdeasRepositoryDefinition INSTANCE = new IdeasRepositoryDefinition();

    public IdeasRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder definitionParameters = (ParametersHolder) params;
        // Both Kotlin null checks run before the lookup, so a null receiver or parameter holder
        // throws with its label instead of reaching scope.get.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        return new FavoritesRepository((IdeasNetwork) scope.get(Reflection.getOrCreateKotlinClass(IdeasNetwork.class), null, null));
    }
}
