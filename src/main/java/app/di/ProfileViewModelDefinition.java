/*
 * Koin definition lambda that returns a new ProfileUseCase built from the SchedulerProvider and
 * ProfileRepository resolved in the scope it receives. The ParametersHolder is checked for null
 * but not otherwise read.
 */
package app.di;

import app.data.api.ProfileRepository;
import app.profile.ProfileUseCase;
import app.util.mapping.SchedulerProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ProfileViewModelDefinition extends Lambda implements Function2 {
    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    public ProfileViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj1;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ProfileUseCase((SchedulerProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null),
                (ProfileRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
