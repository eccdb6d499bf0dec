/*
 * Builds a new IdeaUseCase from a SchedulerProvider and an IdeaRepository taken from the scope
 * passed to invoke.
 */
package app.di;

import app.data.api.IdeaRepository;
import app.usecase.IdeaUseCase;
import app.util.mapping.SchedulerProvider;
import checks.Intrinsics;
import di.errors.Scope;
import functions.Callback2;
import parameters.ParametersHolder;
import runtime.Lambda;
import runtime.Reflection;

/**
 * Holds no fields, so one shared INSTANCE serves every call.
 */
public final class SubscriptionUseCaseFactory extends Lambda implements Callback2<Scope, ParametersHolder, IdeaUseCase> {
   public static final SubscriptionUseCaseFactory INSTANCE = new SubscriptionUseCaseFactory();

   public SubscriptionUseCaseFactory() {
      super(2);
   }

   @Override
   public IdeaUseCase invoke(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // IdeaRepository is requested by that exact type with no qualifier, so a definition must be
      // registered under it. The scheduler is passed first and the repository second, and each
      // call returns a fresh use case.
      return new IdeaUseCase((SchedulerProvider)$this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (IdeaRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(IdeaRepository.class), null, null));
   }
}
