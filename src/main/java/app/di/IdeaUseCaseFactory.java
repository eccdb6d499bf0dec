/*
 * Builds a new FavoritesUseCase from the SchedulerProvider and FavoriteRepository that the scope
 * holds.
 */
package app.di;

import app.data.api.FavoriteRepository;
import app.util.mapping.SchedulerProvider;
import checks.Intrinsics;
import di.errors.Scope;
import favorites.FavoritesUseCase;
import functions.Callback2;
import parameters.ParametersHolder;
import runtime.Lambda;
import runtime.Reflection;

/**
 * Holds no fields, so the INSTANCE singleton serves any number of calls.
 */
public final class IdeaUseCaseFactory extends Lambda implements Callback2<Scope, ParametersHolder, FavoritesUseCase> {
   public static final IdeaUseCaseFactory INSTANCE = new IdeaUseCaseFactory();

   public IdeaUseCaseFactory() {
      super(2);
   }

   @Override
   public FavoritesUseCase invoke(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The scheduler is resolved first and passed first, followed by the repository; each
      // invocation produces a new use case, and the parameters are only null-checked.
      return new FavoritesUseCase((SchedulerProvider)$this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (FavoriteRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(FavoriteRepository.class), null, null));
   }
}
