/*
 * Despite the class name, supplies an ErrorHandler from the Koin container of the given component
 * when invoked, for use as a lazy field's initializer. The constructor ignores its qualifier and
 * parameters arguments.
 */
package ai.treep.app.presentation.notification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

import ai.treep.app.core.presentation.ErrorHandler;

public final class CacheFactory extends Lambda implements Function0 {
    public final KoinComponent scope;

    @Override
    public final Object invoke() {
        return scope.getKoin().get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null);
    }

    public CacheFactory(KoinComponent scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }
}
