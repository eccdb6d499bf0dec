package app.di;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import java.util.Objects;

/**
 * Wraps the SharedPreferences found in the scope in a new RxSharedPreferences. SharedPreferences must be
 * bound without a qualifier.
 */
public final class PreferencesStoreDefinition extends Lambda implements Function2 {
    public static final PreferencesStoreDefinition INSTANCE = new PreferencesStoreDefinition();

    public PreferencesStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        SharedPreferences sharedPreferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        // Fails early with a NullPointerException and this message if the scope yields null. The
        // RxSharedPreferences is then never built around a missing store.
        Objects.requireNonNull(sharedPreferences, "preferences == null");
        return RxSharedPreferences.create(sharedPreferences);
    }
}
