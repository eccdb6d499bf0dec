/*
 * Creation body that returns a new ImageCache. The scope and parameter holder are only checked for
 * null.
 */
package app.di;

import ai.treep.app.core.presentation.ImageCache;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ImageCacheDefinition extends Lambda implements Function2 {
    public static final ImageCacheDefinition INSTANCE = new ImageCacheDefinition();

    public ImageCacheDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder definitionParameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Nothing is looked up here, so this body cannot fail on a missing binding. Whether the
        // new cache is shared depends on the kind it is registered under.
        return new ImageCache();
    }
}
