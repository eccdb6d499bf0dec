package app.di;

import app.data.api.ProfileRepository;
import app.profile.ProfileUseCase;
import app.util.mapping.SchedulerProvider;
import callbacks.Callback2;
import kotlin.jvm.internal.Intrinsics;
import parameters.DefinitionParameters;
import runtime.Lambda;
import runtime.Reflection;
import scope.Scope;

/**
 * Despite its name, this definition builds a ProfileUseCase.
 */
public final class ProfileViewModelDefinition extends Lambda implements Callback2 {
    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    public ProfileViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Scope $this$factory = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj1;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both dependencies are resolved unqualified, so exactly one SchedulerProvider and one
        // ProfileRepository must be resolvable. The scheduler comes first, then the repository.
        return new ProfileUseCase((SchedulerProvider) $this$factory.get(Reflection.kotlinClass(SchedulerProvider.class), null, null),
                (ProfileRepository) $this$factory.get(Reflection.kotlinClass(ProfileRepository.class), null, null));
    }
}
