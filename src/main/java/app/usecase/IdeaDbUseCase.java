/*
 * Keeps a scheduler provider, an idea repository and an idea list repository as public final
 * fields, and declares no operations of its own. The constructor passes each argument to
 * NullChecks.requireParam before storing it. getKoin obtains the container through
 * KoinHolder.KoinHelper.getKoinFrom.
 */
package app.usecase;

import app.data.api.IdeaListRepository;
import app.data.api.IdeaRepository;

import app.util.mapping.SchedulerProvider;

import di.ModuleLoader;

import koin.KoinHolder;

import runtime.NullChecks;

public final class IdeaDbUseCase implements KoinHolder {
    public final SchedulerProvider schedulersProvider;
    public final IdeaRepository ideaGateway;
    public final IdeaListRepository ideaDbGateway;

    public IdeaDbUseCase(SchedulerProvider schedulerProvider, IdeaRepository ideaRepository, IdeaListRepository ideaListRepository) {
        NullChecks.requireParam(schedulerProvider, "schedulersProvider");
        NullChecks.requireParam(ideaRepository, "ideaGateway");
        NullChecks.requireParam(ideaListRepository, "ideaDbGateway");
        this.schedulersProvider = schedulerProvider;
        this.ideaGateway = ideaRepository;
        this.ideaDbGateway = ideaListRepository;
    }

    @Override // koin.KoinHolder
    public ModuleLoader getKoin() {
        return KoinHolder.KoinHelper.getKoinFrom(this);
    }
}
