/*
 * Stores a scheduler provider and an idea repository in public final fields, with no operations of
 * its own. The constructor runs NullChecks.requireParam on both arguments before assigning them,
 * and getKoin delegates to KoinHolder.KoinHelper.getKoinFrom.
 */
package app.usecase;

import app.data.api.IdeaRepository;

import app.util.mapping.SchedulerProvider;

import di.ModuleLoader;

import koin.KoinHolder;

import runtime.NullChecks;

public final class IdeaUseCaseB implements KoinHolder {
    public final SchedulerProvider schedulersProvider;
    public final IdeaRepository ideaGateway;

    public IdeaUseCaseB(SchedulerProvider schedulerProvider, IdeaRepository ideaRepository) {
        NullChecks.requireParam(schedulerProvider, "schedulersProvider");
        NullChecks.requireParam(ideaRepository, "ideaGateway");
        this.schedulersProvider = schedulerProvider;
        this.ideaGateway = ideaRepository;
    }

    @Override // koin.KoinHolder
    public ModuleLoader getKoin() {
        return KoinHolder.KoinHelper.getKoinFrom(this);
    }
}
