package app.di;

import app.data.api.SettingsRepository;
import app.util.mapping.SchedulerProvider;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import settings.SettingsInteractor;

/**
 * Builds a new SettingsInteractor on every invocation from the settings repository and scheduler
 * provider found in the scope.
 */
public final class ReactionUseCaseFactory extends Lambda implements Function2<Scope, ParametersHolder, SettingsInteractor> {
   public static final ReactionUseCaseFactory INSTANCE = new ReactionUseCaseFactory();

   public ReactionUseCaseFactory() {
      super(2);
   }

   @Override
   public SettingsInteractor invoke(Scope $this$factory, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Here the repository comes first and the scheduler second, the reverse of the sibling
      // interactor factories.
      return new SettingsInteractor((SettingsRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null), (SchedulerProvider)$this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null));
   }
}
