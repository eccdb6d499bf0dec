/*
 * Chains three repository calls: the user id, then that user's favourites count, then a preference
 * write. The count response's favoritesCount field is the number stored.
 */
package favorites

import ai.treep.domain.global.model.Pref
import app.data.api.IdeaRepository
import app.data.api.PreferenceStore
import app.data.api.UserDataRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Completable

/**
 * Fetches how many favourites the signed-in user has and stores the number in
 * Pref.FavoritesUser; nothing is emitted.
 */
class FavoritesStatusUseCase(
    val schedulersProvider: SchedulerProvider,
    val userDataRepository: UserDataRepository,
    val ideaRepository: IdeaRepository,
    val preferenceStore: PreferenceStore
) {

    /**
     * Each step starts only after the previous one succeeds. A failure in the id or count request
     * ends the Completable with that error before anything is written.
     */
    fun observe(): Completable =
        userDataRepository.getUserId()
            .flatMap { ideaRepository.getFavoritesUserCount(it) }
            .flatMapCompletable { preferenceStore.setIntPref(Pref.FavoritesUser, it.favoritesCount) }
            .subscribeOn(schedulersProvider.getUiScheduler())
}
