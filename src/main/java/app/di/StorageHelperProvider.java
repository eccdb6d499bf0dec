/*
 * Builds a CardItemMapper that needs an Android Context; ServiceModuleDefinitions registers it as
 * a root-scoped singleton.
 */
package app.di;

import android.content.Context;
import app.cardmap.CardItemMapper;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StorageHelperProvider extends Lambda implements Function2 {
    public static final StorageHelperProvider INSTANCE = new StorageHelperProvider();

    public StorageHelperProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Context is fetched by type without a qualifier, so a Context binding must exist in the
        // scope or Koin throws before the mapper is made.
        return new CardItemMapper((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
