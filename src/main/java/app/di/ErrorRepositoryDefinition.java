/*
 * Creation body that builds a SwipeCardsPrefs around the AppPreferences resolved from the calling
 * scope, after Kotlin null checks on the scope and the parameter holder.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import prefs.AppPreferences;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.idea.SwipeCardsPrefs;

public final class ErrorRepositoryDefinition extends Lambda implements Function2 {
    public static final ErrorRepositoryDefinition INSTANCE = new ErrorRepositoryDefinition();

    public ErrorRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder definitionParameters = (ParametersHolder) params;
        // Intrinsics.checkNotNullParameter throws, naming the given label, if its argument is
        // null. A null scope therefore fails here, before any lookup runs.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        return new SwipeCardsPrefs((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
