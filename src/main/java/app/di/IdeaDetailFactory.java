/*
 * Builds a new FavoriteIdeasInteractor from a SchedulerProvider and a FavoriteRepository, each
 * fetched from the scope passed to invoke.
 */
package app.di;

import app.data.api.FavoriteRepository;
import app.util.mapping.SchedulerProvider;
import checks.Intrinsics;
import di.errors.Scope;
import favorites.FavoriteIdeasInteractor;
import functions.Callback2;
import parameters.ParametersHolder;
import runtime.Lambda;
import runtime.Reflection;

/**
 * Uses Callback2 and the runtime Lambda base rather than the Koin Function2 used by the providers,
 * but invoke takes the same scope and parameters pair.
 */
public final class IdeaDetailFactory extends Lambda implements Callback2<Scope, ParametersHolder, FavoriteIdeasInteractor> {
   public static final IdeaDetailFactory INSTANCE = new IdeaDetailFactory();

   public IdeaDetailFactory() {
      super(2);
   }

   @Override
   public FavoriteIdeasInteractor invoke(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Each call constructs a fresh interactor; the scheduler goes first and the repository
      // second, and the ParametersHolder is checked but never read.
      return new FavoriteIdeasInteractor((SchedulerProvider)$this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (FavoriteRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(FavoriteRepository.class), null, null));
   }
}
