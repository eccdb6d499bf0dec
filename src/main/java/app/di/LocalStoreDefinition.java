/*
 * Creates a LocalStore bound to the Android Context that Koin was started with, taking it from the
 * scope through androidContext.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;
import app.storage.LocalStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class LocalStoreDefinition extends Lambda implements Function2 {
    public static final LocalStoreDefinition INSTANCE = new LocalStoreDefinition();

    public LocalStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Scope $this$single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj1;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LocalStore(ModuleExtKt.androidContext($this$single));
    }
}
