/*
 * Produces the GetFiltersUseCase dependency for FiltersPresenter, which reads its gateway and io
 * scheduler in the constructor. invoke() passes the GetFiltersUseCase Kotlin class and two nulls
 * through a call chain on the stored scope.
 */
package ai.treep.app.presentation.filters;

import core.common.domain.usecase.filters.GetFiltersUseCase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FiltersUseCaseProvider extends Lambda implements Function0 {
    public final x.a.b.d.a scope;

    @Override
    public final Object invoke() {
        return this.scope.g().a.a().a(Reflection.getOrCreateKotlinClass(GetFiltersUseCase.class), null, null);
    }

    public FiltersUseCaseProvider(x.a.b.d.a scope, x.a.b.k.a params, Function0 function0) {
        super(0);
        this.scope = scope;
    }
}
