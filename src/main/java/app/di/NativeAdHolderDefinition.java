package app.di;

import ads.admob.NativeAdHolder;
import kotlin.jvm.internal.Intrinsics;
import contexts.ViewStyler;
import functions.Callback2;
import parameters.DefinitionParameters;
import runtime.Lambda;
import scopes.Scope;

/**
 * Single body for NativeAdHolder. AppModule binds it as Kind.Singleton, so one holder is shared
 * per registry.
 */
public final class NativeAdHolderDefinition extends Lambda implements Callback2 {
    public static final NativeAdHolderDefinition INSTANCE = new NativeAdHolderDefinition();

    public NativeAdHolderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Needs only a context, taken through ViewStyler.resolveContext rather than a typed
        // lookup.
        return new NativeAdHolder(ViewStyler.resolveContext(scope));
    }
}
