/*
 * Builds an ErrorHandler from the Resources, the navigation Router and the CompositeTracker found
 * in the scope.
 */
package app.di;

import ai.treep.app.core.presentation.ErrorHandler;

import app.metrics.CompositeTracker;
import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.github.terrakok.cicerone.Router;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ErrorHandlerDefinition extends Lambda implements Function2 {
    public static final ErrorHandlerDefinition INSTANCE = new ErrorHandlerDefinition();

    public ErrorHandlerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Java evaluates the arguments left to right, so the lookups run in the order Resources,
        // Router, CompositeTracker. If any binding is absent, Koin throws before the ErrorHandler
        // is constructed, and no partly built handler is returned.
        return new ErrorHandler((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null),
                (Router) scope.get(Reflection.getOrCreateKotlinClass(Router.class), null, null),
                (CompositeTracker) scope.get(Reflection.getOrCreateKotlinClass(CompositeTracker.class), null, null));
    }
}
