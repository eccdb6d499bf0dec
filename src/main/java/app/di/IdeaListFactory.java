/*
 * Builds a new CommentListInteractor from the SchedulerProvider and CommentRepository found in the
 * scope passed to invoke.
 */
package app.di;

import app.data.api.CommentRepository;
import app.util.mapping.SchedulerProvider;
import checks.Intrinsics;
import comments.CommentListInteractor;
import di.errors.Scope;
import functions.Callback2;
import parameters.ParametersHolder;
import runtime.Lambda;
import runtime.Reflection;

/**
 * Holds no fields, so the INSTANCE singleton serves every call.
 */
public final class IdeaListFactory extends Lambda implements Callback2<Scope, ParametersHolder, CommentListInteractor> {
   public static final IdeaListFactory INSTANCE = new IdeaListFactory();

   public IdeaListFactory() {
      super(2);
   }

   @Override
   public CommentListInteractor invoke(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The arguments are positional, scheduler then repository; a new interactor is returned on
      // each call and the ParametersHolder is not consulted beyond its null check.
      return new CommentListInteractor((SchedulerProvider)$this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (CommentRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(CommentRepository.class), null, null));
   }
}
