/*
 * A use case that returns the repository's observed profile id.
 */
package app.profile

import app.data.api.ProfileRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Observable

/**
 * The stored user id, observed: the current value first, then each change.
 */
class ProfileUseCase(
    val schedulersProvider: SchedulerProvider,
    val profileRepository: ProfileRepository
) {

    /**
     * With EmptyService as the provider, getUiScheduler is Schedulers.io(). There is no observeOn
     * here, so the caller picks the thread it observes on.
     */
    fun getUserId(): Observable<Long> =
        profileRepository.observeProfileId()
            .subscribeOn(schedulersProvider.getUiScheduler())
}
