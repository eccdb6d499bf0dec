/*
 * Supplies the ErrorHandler from Koin for a lazy property, resolving it only when invoke runs.
 * Only the component callbacks are stored; the qualifier and parameters passed to the constructor
 * are not used, so the lookup is always by type alone.
 */
package ai.treep.app.ui.fragment.newidea;

import ai.treep.app.core.presentation.ErrorHandler;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

public final class ErrorHandlerProvider extends Lambda<ErrorHandler> implements Function0<ErrorHandler> {
    public final ComponentCallbacks $this_inject;

    public ErrorHandlerProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final ErrorHandler invoke() {
        return ComponentCallbackExtKt.getKoin(this.$this_inject).get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null);
    }
}
