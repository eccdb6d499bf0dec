/*
 * Builds a new FavoritesInteractor from the SchedulerProvider and FavoriteRepository the given
 * scope holds.
 */
package app.di;

import app.data.api.FavoriteRepository;
import app.util.mapping.SchedulerProvider;
import checks.Intrinsics;
import di.errors.Scope;
import favorites.FavoritesInteractor;
import functions.Callback2;
import parameters.ParametersHolder;
import runtime.Lambda;
import runtime.Reflection;

/**
 * Exposes one shared instance; invoke keeps no state, so sharing it across calls has no effect on
 * the results.
 */
public final class IdeaFeatureFactory extends Lambda implements Callback2<Scope, ParametersHolder, FavoritesInteractor> {
   public static final IdeaFeatureFactory INSTANCE = new IdeaFeatureFactory();

   public IdeaFeatureFactory() {
      super(2);
   }

   @Override
   public FavoritesInteractor invoke(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Both dependencies are requested without a qualifier, with the scheduler passed first; each
      // invocation returns a separate interactor while the two dependencies come from the scope.
      return new FavoritesInteractor((SchedulerProvider)$this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (FavoriteRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(FavoriteRepository.class), null, null));
   }
}
