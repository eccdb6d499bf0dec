/*
 * Creation body that builds a NativeAdHolder from the Android Context registered with Koin.
 * AppModule binds it as a root-scope singleton.
 */
package app.di;

import ads.admob.NativeAdHolder;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class NativeAdHolderDefinition extends Lambda implements Function2 {
    public static final NativeAdHolderDefinition INSTANCE = new NativeAdHolderDefinition();

    public NativeAdHolderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder definitionParameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // ModuleExtKt.androidContext looks up the Context declared for this Koin application, so
        // that context must have been supplied when Koin started.
        return new NativeAdHolder(ModuleExtKt.androidContext(scope));
    }
}
