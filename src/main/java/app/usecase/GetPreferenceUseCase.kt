package app.usecase

import ai.treep.domain.global.model.Pref
import app.data.api.PreferenceStore
import app.util.mapping.SchedulerProvider
import io.reactivex.Single

/**
 * Reads one stored value: the store's typed read is picked by the type of the pref's default.
 */
class GetPreferenceUseCase(val preferences: PreferenceStore, val schedulers: SchedulerProvider) {

    @Suppress("UNCHECKED_CAST")
    operator fun <T> invoke(pref: Pref<T>): Single<T> = (when (pref.default) {
        is String -> preferences.getStringPref(pref as Pref<String>)
        is Int -> preferences.getIntPref(pref as Pref<Int>)
        is Long -> preferences.getLongPref(pref as Pref<Long>)
        is Boolean -> preferences.getBooleanPref(pref as Pref<Boolean>)
        is Float -> preferences.getFloatPref(pref as Pref<Float>)
        else -> preferences.getObjectPref(pref as Pref<Any>)
    } as Single<T>).subscribeOn(schedulers.io())

    fun <T> getObjUseCase(pref: Pref<T>): Single<T> = invoke(pref)

    fun <T> get(pref: Pref<T>): Single<T> = invoke(pref)

    fun <T> execute(pref: Pref<T>): Single<T> = invoke(pref)
}
