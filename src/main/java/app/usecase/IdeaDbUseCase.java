package app.usecase;

import app.data.api.IdeaListRepository;
import app.data.api.IdeaRepository;

import app.util.mapping.SchedulerProvider;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike its siblings, this class also holds the idea list repository. All three dependencies are
 * null-checked, so any missing one fails construction.
 */
public final class IdeaDbUseCase implements KoinComponent {
    public final SchedulerProvider schedulersProvider;
    public final IdeaRepository ideaGateway;
    public final IdeaListRepository ideaDbGateway;

    public IdeaDbUseCase(SchedulerProvider schedulerProvider, IdeaRepository ideaRepository, IdeaListRepository ideaListRepository) {
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulersProvider");
        Intrinsics.checkNotNullParameter(ideaRepository, "ideaGateway");
        Intrinsics.checkNotNullParameter(ideaListRepository, "ideaDbGateway");
        this.schedulersProvider = schedulerProvider;
        this.ideaGateway = ideaRepository;
        this.ideaDbGateway = ideaListRepository;
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
