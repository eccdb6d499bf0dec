/*
 * Zero-arity Kotlin Lambda whose b() hands the SyncTasksUseCase class and two nulls to the held
 * scope's call chain and returns the result.
 */
package ai.treep.app.presentation.tasks;

import common.core.domain.usecase.tasks.SyncTasksUseCase;

import kotlin.jvm.internal.Lambda;

import q.p.b.a;
import q.p.c.s_2;

public final class SyncUseCaseProvider extends Lambda implements a {
    public final x.a.b.d.a scope;

    @Override
    public final Object b() {
        return scope.g().a.a().a(s_2.a(SyncTasksUseCase.class), null, null);
    }

    /**
     * Only scope is kept; qualifier and parameters are ignored.
     */
    public SyncUseCaseProvider(x.a.b.d.a scope, x.a.b.k.a qualifier, a parameters) {
        super(0);
        this.scope = scope;
    }
}
