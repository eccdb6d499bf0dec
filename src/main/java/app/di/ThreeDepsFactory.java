/*
 * Builds a SettingsUseCase from a SchedulerProvider, an AccountRepository and a
 * SettingsRepository, all resolved from the given scope. Every call returns a new use case.
 */
package app.di;

import di.errors.Scope;
import app.util.mapping.SchedulerProvider;
import app.data.api.AccountRepository;
import app.data.api.SettingsRepository;
import b2.SettingsUseCase;
import kotlin.jvm.functions.Function2;
import tl.Lambda;
import tl.Reflection;
import yp.ParametersHolder;
import z6.Intrinsics;

public final class ThreeDepsFactory extends Lambda implements Function2 {
    /**
     * No fields are kept, so one instance is shared.
     */
    public static final ThreeDepsFactory INSTANCE = new ThreeDepsFactory();

    public ThreeDepsFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // Both arguments are checked by name before the first lookup runs.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The three dependencies resolve left to right, in the constructor's parameter order. If
        // one lookup throws, the use case is not built, and the lookups to its left have already
        // run.
        return new SettingsUseCase((SchedulerProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (AccountRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SettingsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null));
    }
}
