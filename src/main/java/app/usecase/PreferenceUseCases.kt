/*
 * PreferenceAccess turns a generic Pref into a call on the store method for its type. The three
 * use cases wrap it and subscribe on the provider's io() scheduler. Reads and observations choose
 * a store method by the runtime type of pref.default. Writes choose by the runtime type of the
 * value. A type outside String, Int, Long, Boolean and Float falls back to the object methods.
 */
package app.usecase

import ai.treep.domain.global.model.Pref
import app.data.api.PreferenceStore
import app.util.mapping.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** Typed access to the stored preferences: each call goes to the store's method for the pref's type. */
@Suppress("UNCHECKED_CAST")
class PreferenceAccess(private val store: PreferenceStore) {
    fun getString(pref: Pref<String>): Single<String> = store.getStringPref(pref)
    fun getInt(pref: Pref<Int>): Single<Int> = store.getIntPref(pref)
    fun getLong(pref: Pref<Long>): Single<Long> = store.getLongPref(pref)
    fun getBoolean(pref: Pref<Boolean>): Single<Boolean> = store.getBooleanPref(pref)
    fun getFloat(pref: Pref<Float>): Single<Float> = store.getFloatPref(pref)
    /**
     * This is the object fallback, used when the default is not one of the five types or is null.
     */
    fun get(pref: Pref<Any>): Single<Any> = store.getObjectPref(pref)

    /**
     * For example, a Pref whose default is 0L goes to getLong. The result is cast back to
     * Single<T> unchecked.
     */
    fun <T> getValue(pref: Pref<T>): Single<T> = when (pref.default) {
        is String -> getString(pref as Pref<String>)
        is Int -> getInt(pref as Pref<Int>)
        is Long -> getLong(pref as Pref<Long>)
        is Boolean -> getBoolean(pref as Pref<Boolean>)
        is Float -> getFloat(pref as Pref<Float>)
        else -> get(pref as Pref<Any>)
    } as Single<T>

    /**
     * Dispatches by the default, the same way getValue does, to the store's observe methods.
     */
    fun <T> observe(pref: Pref<T>): Observable<T> = when (pref.default) {
        is String -> store.observeStringPref(pref as Pref<String>)
        is Int -> store.observeIntPref(pref as Pref<Int>)
        is Long -> store.observeLongPref(pref as Pref<Long>)
        is Boolean -> store.observeBooleanPref(pref as Pref<Boolean>)
        is Float -> store.observeFloatPref(pref as Pref<Float>)
        else -> store.observePref(pref as Pref<Any>)
    } as Observable<T>

    fun putString(pref: Pref<String>, value: String): Completable = store.setStringPref(pref, value)
    fun putInt(pref: Pref<Int>, value: Int): Completable = store.setIntPref(pref, value)
    fun putLong(pref: Pref<Long>, value: Long): Completable = store.setLongPref(pref, value)
    fun putBoolean(pref: Pref<Boolean>, value: Boolean): Completable = store.setBooleanPref(pref, value)
    fun putFloat(pref: Pref<Float>, value: Float): Completable = store.setFloatPref(pref, value)
    fun putObject(pref: Pref<Any>, value: Any): Completable = store.setPref(pref, value)

    /**
     * Chooses by the value, not the default. A null value falls to putObject and fails at the
     * non-null cast.
     */
    fun <T> putValue(pref: Pref<T>, value: T): Completable = when (value) {
        is String -> putString(pref as Pref<String>, value)
        is Int -> putInt(pref as Pref<Int>, value)
        is Long -> putLong(pref as Pref<Long>, value)
        is Boolean -> putBoolean(pref as Pref<Boolean>, value)
        is Float -> putFloat(pref as Pref<Float>, value)
        else -> putObject(pref as Pref<Any>, value as Any)
    }
}

/** Reads a preference once. */
class GetPreferenceUseCase(val repository: PreferenceAccess, val schedulers: SchedulerProvider) {
    val prefs: PreferenceAccess get() = repository
    /**
     * Every read below goes through invoke, so every one is subscribed on io().
     */
    operator fun <T> invoke(pref: Pref<T>): Single<T> = repository.getValue(pref).subscribeOn(schedulers.io())
    fun <T> get(pref: Pref<T>): Single<T> = invoke(pref)
    fun <T> execute(pref: Pref<T>): Single<T> = invoke(pref)
    fun <T> getObjUseCase(pref: Pref<T>): Single<T> = invoke(pref)

    /** The user's id, where null or 0 stands for one's own profile, whose id the stored profile holds. */
    fun userId(userId: Long?): Single<Long> =
        if (userId == null || userId == 0L) invoke(Pref.ProfileObj).map { it.id } else Single.just(userId)
}

/** Follows a preference: its value now and each new one. */
class ObservePreferenceUseCase(val repository: PreferenceAccess, val schedulers: SchedulerProvider) {
    /**
     * The stream comes from the store's observe method for the pref's type.
     */
    operator fun <T> invoke(pref: Pref<T>): Observable<T> = repository.observe(pref).subscribeOn(schedulers.io())
    fun <T> observe(pref: Pref<T>): Observable<T> = invoke(pref)
    fun <T> execute(pref: Pref<T>): Observable<T> = invoke(pref)
}

/** Stores a preference. */
class SetPreferenceUseCase(@JvmField val preferences: PreferenceAccess, @JvmField val schedulers: SchedulerProvider) {
    /**
     * This is the same object as preferences, exposed under a second name.
     */
    @JvmField val repository: PreferenceAccess = preferences
    /**
     * The write is lazy: nothing is stored until the Completable is subscribed.
     */
    operator fun <T> invoke(pref: Pref<T>, value: T): Completable = preferences.putValue(pref, value).subscribeOn(schedulers.io())
}
