package app.usecase

import ai.treep.domain.global.model.Pref
import app.data.api.PreferenceStore
import app.util.mapping.SchedulerProvider
import io.reactivex.Observable

/**
 * The stored value now and after each change, by the type of the pref's default.
 */
class ObservePreferenceUseCase(val preferences: PreferenceStore, val schedulers: SchedulerProvider) {

    @Suppress("UNCHECKED_CAST")
    operator fun <T> invoke(pref: Pref<T>): Observable<T> = (when (pref.default) {
        is String -> preferences.observeStringPref(pref as Pref<String>)
        is Int -> preferences.observeIntPref(pref as Pref<Int>)
        is Long -> preferences.observeLongPref(pref as Pref<Long>)
        is Boolean -> preferences.observeBooleanPref(pref as Pref<Boolean>)
        is Float -> preferences.observeFloatPref(pref as Pref<Float>)
        else -> preferences.observePref(pref as Pref<Any>)
    } as Observable<T>).subscribeOn(schedulers.io())

    fun <T> observe(pref: Pref<T>): Observable<T> = invoke(pref)
}
