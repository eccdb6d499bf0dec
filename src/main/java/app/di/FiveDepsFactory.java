/*
 * Builds a LogoutUseCase from a SchedulerProvider and four repositories (account, purchase,
 * settings and session), each resolved from the given scope. A new instance is created per call,
 * and the holder is only checked.
 */
package app.di;

import di.errors.Scope;
import app.util.mapping.SchedulerProvider;
import app.data.api.AccountRepository;
import app.data.api.PurchaseRepository;
import app.data.api.SettingsRepository;
import app.data.api.SessionRepository;
import b2.LogoutUseCase;
import kotlin.jvm.functions.Function2;
import tl.Lambda;
import tl.Reflection;
import yp.ParametersHolder;
import z6.Intrinsics;

public final class FiveDepsFactory extends Lambda implements Function2 {
    /**
     * Stateless, so one instance is shared by every call.
     */
    public static final FiveDepsFactory INSTANCE = new FiveDepsFactory();

    public FiveDepsFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // Both arguments are checked by name before the five lookups begin.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right, so the dependencies are fetched in
        // constructor order. That order must match LogoutUseCase's parameters, and a failed lookup
        // stops the construction with the earlier lookups already done.
        return new LogoutUseCase((SchedulerProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (AccountRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (PurchaseRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(PurchaseRepository.class), null, null), (SettingsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null), (SessionRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null));
    }
}
