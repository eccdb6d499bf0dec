package app.di;

import account.AccountUseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import app.data.api.AccountRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.util.mapping.SchedulerProvider;
import org.koin.core.scope.Scope;

/**
 * Factory body that builds AccountUseCase. Each lookup creates a new instance.
 */
public final class ListUseCaseDefinition extends Lambda implements Function2 {
    public static final ListUseCaseDefinition INSTANCE = new ListUseCaseDefinition();

    public ListUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder definitionParameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Needs SchedulerProvider and AccountRepository in the scope. The parameters argument is
        // never read.
        return new AccountUseCase((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }
}
