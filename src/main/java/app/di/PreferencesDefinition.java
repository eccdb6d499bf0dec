/*
 * Creation body that wraps the RxSharedPreferences resolved from the calling scope in an
 * AppPreferences, after rejecting a null scope or parameter holder.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import prefs.AppPreferences;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

public final class PreferencesDefinition extends Lambda implements Function2 {
    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition();

    public PreferencesDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder definitionParameters = (ParametersHolder) params;
        // AppPreferences is the type that the client-building bodies in this package request for
        // their auth and token interceptors. The SwipeCardsPrefs body requests it as well.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Requires a RxSharedPreferences binding in the scope.
        return new AppPreferences((RxSharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(RxSharedPreferences.class), null, null));
    }
}
