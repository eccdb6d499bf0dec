/*
 * Creation body that returns an AccountUseCase wired to the SchedulerProvider and the
 * AccountRepository resolved from the calling scope.
 */
package app.di;

import account.AccountUseCase;
import checks.Intrinsics;
import functions.Callback2;
import parameters.DefinitionParameters;
import app.data.api.AccountRepository;
import runtime.Lambda;
import runtime.Reflection;
import app.util.mapping.SchedulerProvider;
import scopes.Scope;

public final class ListUseCaseDefinition extends Lambda implements Callback2 {
    public static final ListUseCaseDefinition INSTANCE = new ListUseCaseDefinition();

    public ListUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Both lookups pass no qualifier and no parameters. The scheduler is looked up first
        // because Java evaluates arguments left to right, so if it throws, the repository is never
        // requested.
        return new AccountUseCase((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }
}
