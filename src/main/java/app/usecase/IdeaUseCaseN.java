/*
 * Keeps a scheduler provider and an idea repository in public final fields and declares no
 * operations itself. Both arguments are null-checked with Intrinsics.checkNotNullParameter before
 * assignment. getKoin returns the global Koin instance from GlobalContext, which throws if Koin
 * has not been started.
 */
package app.usecase;

import app.data.api.IdeaRepository;

import app.util.mapping.SchedulerProvider;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import kotlin.jvm.internal.Intrinsics;

public final class IdeaUseCaseN implements KoinComponent {
    public final SchedulerProvider schedulersProvider;
    public final IdeaRepository ideaGateway;

    public IdeaUseCaseN(SchedulerProvider schedulerProvider, IdeaRepository ideaRepository) {
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulersProvider");
        Intrinsics.checkNotNullParameter(ideaRepository, "ideaGateway");
        this.schedulersProvider = schedulerProvider;
        this.ideaGateway = ideaRepository;
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
