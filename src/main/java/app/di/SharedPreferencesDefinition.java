/*
 * Opens the app's SharedPreferences file, named after the package, using the Android Context
 * registered with the container.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SharedPreferencesDefinition extends Lambda implements Function2 {
    public static final SharedPreferencesDefinition INSTANCE = new SharedPreferencesDefinition();

    public SharedPreferencesDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        Context resolveContext = ModuleExtKt.androidContext(scope);
        // For package a.b the file is a.b_preferences, the name Android uses for default
        // preferences. Mode 0 is MODE_PRIVATE, and Android returns its cached instance for a given
        // name, so repeated factory calls share one object.
        return resolveContext.getSharedPreferences(resolveContext.getPackageName() + "_preferences", 0);
    }
}
