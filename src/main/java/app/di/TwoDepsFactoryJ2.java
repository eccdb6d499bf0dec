/*
 * Builds an AuthUseCase from six dependencies resolved from the Koin scope: a SchedulerProvider,
 * the account, profile, purchase and session repositories, and a GetPreferenceUseCase. A new use
 * case is created on each call.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.util.mapping.SchedulerProvider;
import app.data.api.AccountRepository;
import usecase.AuthUseCase;
import app.data.api.ProfileRepository;
import app.data.api.PurchaseRepository;
import app.data.api.SessionRepository;
import app.usecase.GetPreferenceUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the AuthUseCase from a scheduler and the account repository.
 */
public final class TwoDepsFactoryJ2 extends Lambda implements Function2 {
    /**
     * The class holds no state, so one instance is shared.
     */
    public static final TwoDepsFactoryJ2 INSTANCE = new TwoDepsFactoryJ2();

    public TwoDepsFactoryJ2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // Both arguments are checked before any of the six lookups.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java resolves the arguments left to right, in the order AuthUseCase's constructor
        // declares its parameters. GetPreferenceUseCase is fetched from the container like the
        // repositories, so it must have its own definition, and it is resolved last. A failed
        // lookup leaves the use case unbuilt.
        return new AuthUseCase((SchedulerProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (AccountRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null),
                (ProfileRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null), (PurchaseRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(PurchaseRepository.class), null, null),
                (SessionRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null), (GetPreferenceUseCase) $this$factory.get(Reflection.getOrCreateKotlinClass(GetPreferenceUseCase.class), null, null));
    }
}
