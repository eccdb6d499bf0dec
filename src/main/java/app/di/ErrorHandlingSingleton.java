/*
 * Builds a BillingManager from the Android context plus an ErrorHandler, SchedulerProvider,
 * Notifier and PurchaseComponent resolved from the Koin scope. The context is taken through
 * androidContext, so an Android context must be registered with the container before this runs.
 */
package app.di;

import org.koin.core.scope.Scope;
import ai.treep.app.core.presentation.ErrorHandler;
import app.util.mapping.SchedulerProvider;
import app.message.Notifier;
import app.purchase.di.PurchaseComponent;
import billing.BillingManager;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandlingSingleton extends Lambda implements Function2 {
    /**
     * Has no fields, so one shared instance serves all calls.
     */
    public static final ErrorHandlingSingleton INSTANCE = new ErrorHandlingSingleton();

    public ErrorHandlingSingleton() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right, so the context comes first, followed by the
        // error handler, scheduler, notifier and purchase component. A lookup that throws leaves
        // every dependency to its right unresolved, and the manager is never built.
        return new BillingManager(ModuleExtKt.androidContext($this$single), (ErrorHandler) $this$single.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null), (SchedulerProvider) $this$single.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (Notifier) $this$single.get(Reflection.getOrCreateKotlinClass(Notifier.class), null, null), (PurchaseComponent) $this$single.get(Reflection.getOrCreateKotlinClass(PurchaseComponent.class), null, null));
    }
}
