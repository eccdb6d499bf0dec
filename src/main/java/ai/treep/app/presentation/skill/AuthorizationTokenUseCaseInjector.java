/*
 * Supplies a GetAuthorizationTokenUseCase on demand. SkillMapPresenter passes itself as the
 * component and wraps this zero-argument function in a synchronized Kotlin lazy value, so the
 * lookup runs when that value is first read.
 */
package ai.treep.app.presentation.skill;

import core.common.domain.usecase.auth.GetAuthorizationTokenUseCase;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AuthorizationTokenUseCaseInjector extends Lambda implements Function0 {
    /**
     * Component that performs the lookup, kept so invoke can run after construction.
     */
    public final KoinComponent $this_inject;

    // Resolves the instance from the root scope of the dependency container.
    @Override
    public final Object invoke() {
        return $this_inject.getKoin().get(Reflection.getOrCreateKotlinClass(GetAuthorizationTokenUseCase.class), null, null);
    }

    /**
     * The qualifier and parameters are accepted but not stored, which is why invoke passes null
     * for both.
     */
    public AuthorizationTokenUseCaseInjector(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = component;
    }
}
