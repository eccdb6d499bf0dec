package app.di;

import app.context.ScopeContexts;
import app.storage.LocalStore;
import callbacks.Callback2;
import kotlin.jvm.internal.Intrinsics;
import parameters.DefinitionParameters;
import runtime.Lambda;
import scope.Scope;

/**
 * Builds a LocalStore around the Android context that the scope supplies.
 */
public final class LocalStoreDefinition extends Lambda implements Callback2 {
    public static final LocalStoreDefinition INSTANCE = new LocalStoreDefinition();

    public LocalStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Scope $this$single = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj1;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call constructs a new LocalStore, so reuse depends on how this definition is
        // registered.
        return new LocalStore(ScopeContexts.androidContext($this$single));
    }
}
