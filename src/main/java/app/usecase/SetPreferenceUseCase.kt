package app.usecase

import ai.treep.domain.global.model.Pref
import app.data.api.PreferenceStore
import app.util.mapping.SchedulerProvider
import io.reactivex.Completable

/**
 * Stores one value with the store's write for its type.
 */
class SetPreferenceUseCase(val preferences: PreferenceStore, val schedulers: SchedulerProvider) {

    @Suppress("UNCHECKED_CAST")
    operator fun <T> invoke(pref: Pref<T>, value: T): Completable = when (value) {
        is String -> preferences.setStringPref(pref as Pref<String>, value)
        is Int -> preferences.setIntPref(pref as Pref<Int>, value)
        is Long -> preferences.setLongPref(pref as Pref<Long>, value)
        is Boolean -> preferences.setBooleanPref(pref as Pref<Boolean>, value)
        is Float -> preferences.setFloatPref(pref as Pref<Float>, value)
        else -> preferences.setPref(pref as Pref<Any>, value as Any)
    }.subscribeOn(schedulers.io())
}
