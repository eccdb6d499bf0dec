package app.usecase

import ai.treep.domain.global.model.Pref
import app.util.mapping.SchedulerProvider
import io.reactivex.Observable
import prefs.AppPreferences

/**
 * Emits a preference's value, then every change of it.
 */
class ObservePreferenceUseCase(
    val schedulers: SchedulerProvider,
    val repository: AppPreferences
) {

    operator fun <T : Any> invoke(pref: Pref<T>): Observable<T> = observe(pref)

    fun <T : Any> observe(pref: Pref<T>): Observable<T> =
        repository.observe(pref)
            .subscribeOn(schedulers.getUiScheduler())
}
