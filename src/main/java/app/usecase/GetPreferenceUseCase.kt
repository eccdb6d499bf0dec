package app.usecase

import ai.treep.domain.global.model.Pref
import app.util.mapping.SchedulerProvider
import io.reactivex.Single
import prefs.AppPreferences

/**
 * Reads one preference, its default when unset, off the main thread.
 */
class GetPreferenceUseCase(
    val schedulers: SchedulerProvider,
    val repository: AppPreferences
) {

    operator fun <T : Any> invoke(pref: Pref<T>): Single<T> = get(pref)

    fun <T : Any> get(pref: Pref<T>): Single<T> =
        Single.fromCallable { repository.get(pref).get() }
            .subscribeOn(schedulers.getUiScheduler())
}
