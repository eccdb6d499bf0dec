/*
 * Builds a new IdeaCacheInteractor from the SchedulerProvider and IdeaCacheRepository found in the
 * scope passed to invoke.
 */
package app.di;

import app.data.api.IdeaCacheRepository;
import app.util.mapping.SchedulerProvider;
import checks.Intrinsics;
import di.errors.Scope;
import functions.Callback2;
import ideacache.IdeaCacheInteractor;
import parameters.ParametersHolder;
import runtime.Lambda;
import runtime.Reflection;

/**
 * Has no state; the shared INSTANCE can be used for every call.
 */
public final class ProfileFactory extends Lambda implements Callback2<Scope, ParametersHolder, IdeaCacheInteractor> {
   public static final ProfileFactory INSTANCE = new ProfileFactory();

   public ProfileFactory() {
      super(2);
   }

   @Override
   public IdeaCacheInteractor invoke(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The scheduler is passed first and the repository second, both requested without a
      // qualifier; every call returns a separate interactor.
      return new IdeaCacheInteractor((SchedulerProvider)$this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (IdeaCacheRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(IdeaCacheRepository.class), null, null));
   }
}
