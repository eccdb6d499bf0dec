/*
 * Builds a new CommentInteractor from the SchedulerProvider and CommentRepository resolved from
 * the scope.
 */
package app.di;

import app.data.api.CommentRepository;
import app.util.mapping.SchedulerProvider;
import checks.Intrinsics;
import comments.CommentInteractor;
import di.errors.Scope;
import functions.Callback2;
import parameters.ParametersHolder;
import runtime.Lambda;
import runtime.Reflection;

/**
 * Has no state, so INSTANCE is the only object needed.
 */
public final class SettingsFactory extends Lambda implements Callback2<Scope, ParametersHolder, CommentInteractor> {
   public static final SettingsFactory INSTANCE = new SettingsFactory();

   public SettingsFactory() {
      super(2);
   }

   @Override
   public CommentInteractor invoke(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The scheduler is passed first and the repository second, with no qualifiers; each call
      // constructs a separate CommentInteractor, and the parameters are only null-checked.
      return new CommentInteractor((SchedulerProvider)$this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (CommentRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(CommentRepository.class), null, null));
   }
}
