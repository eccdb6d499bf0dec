package ai.treep.app.presentation.auth;

import repositories.AuthRepository;

import koin.KoinHolder;
import koin.KoinScopeHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class AuthRepositoryProvider extends Lambda implements Function0 {
    public final KoinHolder koinHolder;

    /**
     * Only the holder is kept; the other two arguments are ignored.
     */
    public AuthRepositoryProvider(final KoinHolder koinHolder, final Qualifier observer, final Function0 dialogListener) {
        super(0);
        this.koinHolder = koinHolder;
    }

    @Override
    public final Object invoke() {
        KoinHolder koinHolder = this.koinHolder;

        // Resolves from the holder's own scope when it has one, otherwise from the root scope.
        return (koinHolder instanceof KoinScopeHolder ? ((KoinScopeHolder) koinHolder).getScope() : koinHolder.getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
    }
}
