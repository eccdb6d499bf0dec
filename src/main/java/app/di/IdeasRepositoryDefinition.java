package app.di;

import ai.treep.data.network.IdeasNetwork;
import kotlin.jvm.internal.Intrinsics;
import functions.Callback2;
import parameters.DefinitionParameters;
import runtime.Lambda;
import runtime.Reflection;
import scopes.Scope;
import app.idea.FavoritesRepository;

/**
 * Single body that produces a FavoritesRepository. Its only dependency comes from the scope.
 */
public final class IdeasRepositoryDefinition extends Lambda implements Callback2 {
    public static final IdeasRepositoryDefinition INSTANCE = new IdeasRepositoryDefinition();

    public IdeasRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // IdeasNetwork must be bound; without it this single cannot be created.
        return new FavoritesRepository((IdeasNetwork) scope.get(Reflection.getOrCreateKotlinClass(IdeasNetwork.class), null, null));
    }
}
