/*
 * Carries a scheduler provider and a profile repository fixed at construction, and obtains Koin
 * through KoinComponent's default implementation.
 */
package app.di.interactors;

import app.data.api.ProfileRepository;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import app.util.mapping.SchedulerProvider;

public final class UserSearchInteractor implements KoinComponent {

    public final SchedulerProvider schedulers;
    public final ProfileRepository usersGateway;

    @Override
    public Koin getKoin() { return KoinComponent.DefaultImpls.getKoin(this); }

    /**
     * Both arguments are null-checked first, so a null aborts construction with an exception
     * naming that parameter.
     */
    public UserSearchInteractor(SchedulerProvider schedulersProvider, ProfileRepository usersGateway) {
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Intrinsics.checkNotNullParameter(usersGateway, "usersGateway");
        this.schedulers = schedulersProvider;
        this.usersGateway = usersGateway;
    }

}
