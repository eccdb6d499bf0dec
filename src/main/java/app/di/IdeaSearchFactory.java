/*
 * Builds a new FavoritesListInteractor from a SchedulerProvider and a FavoriteRepository resolved
 * from the scope.
 */
package app.di;

import app.data.api.FavoriteRepository;
import app.util.mapping.SchedulerProvider;
import checks.Intrinsics;
import di.errors.Scope;
import favorites.FavoritesListInteractor;
import functions.Callback2;
import parameters.ParametersHolder;
import runtime.Lambda;
import runtime.Reflection;

/**
 * Has no state of its own; invoke depends only on what the scope passed in can supply.
 */
public final class IdeaSearchFactory extends Lambda implements Callback2<Scope, ParametersHolder, FavoritesListInteractor> {
   public static final IdeaSearchFactory INSTANCE = new IdeaSearchFactory();

   public IdeaSearchFactory() {
      super(2);
   }

   @Override
   public FavoritesListInteractor invoke(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Both lookups use no qualifier. The scheduler is passed first and the repository second,
      // and every call constructs a distinct FavoritesListInteractor, while the scope decides
      // whether the dependencies are shared.
      return new FavoritesListInteractor((SchedulerProvider)$this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (FavoriteRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(FavoriteRepository.class), null, null));
   }
}
