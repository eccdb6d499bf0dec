package app.usecase

import ai.treep.domain.global.model.Pref
import app.util.mapping.SchedulerProvider
import io.reactivex.Completable
import prefs.AppPreferences

/**
 * Writes one preference off the main thread.
 */
class SetPreferenceUseCase(
    val schedulers: SchedulerProvider,
    val preferences: AppPreferences
) {

    operator fun <T : Any> invoke(pref: Pref<T>, value: T): Completable =
        Completable.fromAction { preferences.set(pref, value) }
            .subscribeOn(schedulers.getUiScheduler())
}
