/*
 * Builds a new IdeaDbUseCase from three scope dependencies: a SchedulerProvider, an IdeaRepository
 * and an IdeaListRepository.
 */
package app.di;

import app.data.api.IdeaListRepository;
import app.data.api.IdeaRepository;
import app.usecase.IdeaDbUseCase;
import app.util.mapping.SchedulerProvider;
import checks.Intrinsics;
import di.errors.Scope;
import functions.Callback2;
import parameters.ParametersHolder;
import runtime.Lambda;
import runtime.Reflection;

/**
 * Has no state; the shared INSTANCE serves any number of calls.
 */
public final class UserSettingsFactory extends Lambda implements Callback2<Scope, ParametersHolder, IdeaDbUseCase> {
   public static final UserSettingsFactory INSTANCE = new UserSettingsFactory();

   public UserSettingsFactory() {
      super(2);
   }

   @Override
   public IdeaDbUseCase invoke(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The arguments are positional, scheduler then idea repository then list repository. All
      // three are resolved without a qualifier, so each type needs one unqualified definition, and
      // each invocation returns a distinct use case.
      return new IdeaDbUseCase((SchedulerProvider)$this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (IdeaRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(IdeaRepository.class), null, null), (IdeaListRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(IdeaListRepository.class), null, null));
   }
}
