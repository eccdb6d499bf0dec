package app.di;

import ai.treep.app.core.presentation.ImageCache;
import kotlin.jvm.internal.Intrinsics;
import functions.Callback2;
import parameters.DefinitionParameters;
import runtime.Lambda;
import scopes.Scope;

/**
 * Single body for ImageCache. It has no dependencies, so resolving it touches no other binding.
 */
public final class ImageCacheDefinition extends Lambda implements Callback2 {
    public static final ImageCacheDefinition INSTANCE = new ImageCacheDefinition();

    public ImageCacheDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // The definition parameters pass the null check but are otherwise unused.
        return new ImageCache();
    }
}
