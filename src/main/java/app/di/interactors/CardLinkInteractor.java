/*
 * Builds a stream of booleans by pairing the latest values of two repository streams in
 * CardEligibilityCombiner. The profile-id stream supplies the time that must be zero or over a
 * week old, and the user-id stream supplies the count that must be a positive multiple of 40.
 */
package app.di.interactors;

import app.data.api.ProfileRepository;

import app.data.api.UserSessionRepository;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import app.util.mapping.SchedulerProvider;

import io.reactivex.Observable;

public final class CardLinkInteractor implements KoinComponent {

    public final SchedulerProvider schedulers;
    public final UserSessionRepository cardGateway;
    public final ProfileRepository usersGateway;

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Each argument is null-checked before any field is set, so a null fails construction at once.
     */
    public CardLinkInteractor(SchedulerProvider schedulersProvider, UserSessionRepository cardGateway, ProfileRepository usersGateway) {
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Intrinsics.checkNotNullParameter(cardGateway, "cardGateway");
        Intrinsics.checkNotNullParameter(usersGateway, "usersGateway");
        this.schedulers = schedulersProvider;
        this.cardGateway = cardGateway;
        this.usersGateway = usersGateway;
    }

    /**
     * Whether the rate prompt is due, on every change of the last prompt time or of the swipe
     * count (see CardEligibilityCombiner).
     */
    public final Observable<Boolean> observeState() {
        // combineLatest emits nothing until both sources have emitted once. For example, time 0
        // with count 80 gives true, while count 0 gives false. Upstream subscription runs on the
        // UI scheduler.
        return Observable.combineLatest(usersGateway.observeProfileId(), cardGateway.observeUserId(), new CardEligibilityCombiner<Long, Long, Boolean>(this))
                .subscribeOn(schedulers.getUiScheduler());
    }
}
