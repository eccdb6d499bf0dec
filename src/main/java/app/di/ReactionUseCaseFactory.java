/*
 * Builds a new SettingsInteractor from the SettingsRepository and SchedulerProvider held by the
 * scope.
 */
package app.di;

import app.data.api.SettingsRepository;
import app.util.mapping.SchedulerProvider;
import checks.Intrinsics;
import di.errors.Scope;
import functions.Callback2;
import parameters.ParametersHolder;
import runtime.Lambda;
import runtime.Reflection;
import settings.SettingsInteractor;

/**
 * Holds no fields, so its single shared instance can back the definition.
 */
public final class ReactionUseCaseFactory extends Lambda implements Callback2<Scope, ParametersHolder, SettingsInteractor> {
   public static final ReactionUseCaseFactory INSTANCE = new ReactionUseCaseFactory();

   public ReactionUseCaseFactory() {
      super(2);
   }

   @Override
   public SettingsInteractor invoke(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Unlike the other factories here, the repository comes first and the scheduler second, to
      // match this constructor; each call yields a new interactor.
      return new SettingsInteractor((SettingsRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null), (SchedulerProvider)$this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null));
   }
}
