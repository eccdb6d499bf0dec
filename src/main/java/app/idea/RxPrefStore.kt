/*
 * Adapts AppPreferences to the PreferenceStore interface using RxJava types. Reads wrap loader
 * objects in Single.fromCallable. Writes wrap writer objects or direct prefs.set calls in
 * Completable.fromAction. Either way, nothing touches storage until something subscribes. The
 * observe methods instead build a per-key preference from prefs.prefs, using the Pref key and
 * default, and return its Observable stream.
 */
package app.idea

import ai.treep.domain.global.model.Pref
import app.data.api.PreferenceStore
import billing.PrefFactory
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import prefs.AppPreferences

/**
 * Each loader and writer is handed this store itself rather than prefs.
 */
class RxPrefStore(val prefs: AppPreferences) : PreferenceStore {
    // The last loader argument picks which typed preference the loader reads.
    override fun getBooleanPref(p: Pref<Boolean>): Single<Boolean> {
        // Single.fromCallable defers the read until subscription and runs it again for every
        // subscriber, so each one sees the value stored at that moment.
        return Single.fromCallable(PrefBoxedLoader(this, p, 2)) as Single<Boolean>
    }

    override fun getStringPref(p: Pref<String>): Single<String> {
        // A selector value only has meaning within its loader class: 2 selects Boolean in
        // PrefBoxedLoader but String in PrefObjectLoader.
        return Single.fromCallable(PrefObjectLoader(this, p, 2)) as Single<String>
    }

    override fun getLongPref(p: Pref<Long>): Single<Long> {
        return Single.fromCallable(PrefBoxedLoader(this, p, 0)) as Single<Long>
    }

    override fun getIntPref(p: Pref<Int>): Single<Int> {
        return Single.fromCallable(PrefBoxedLoader(this, p, 1)) as Single<Int>
    }

    override fun getObjectPref(p: Pref<Any>): Single<Any> {
        return Single.fromCallable(PrefObjectLoader(this, p, 0)) as Single<Any>
    }

    override fun getFloatPref(p: Pref<Float>): Single<Float> {
        return Single.fromCallable(PrefObjectLoader(this, p, 1)) as Single<Float>
    }

    /**
     * The write runs only when the returned Completable is subscribed, and it runs again on each
     * further subscription.
     */
    override fun setBooleanPref(p: Pref<Boolean>, value: Boolean): Completable {
        val runnable = BooleanPrefWriter(this, p, value)
        return Completable.fromAction(runnable)
    }

    override fun setStringPref(p: Pref<String>, value: String): Completable {
        // String and untyped writes go straight through AppPreferences instead of a typed writer.
        return Completable.fromAction { prefs.set(p, value) }
    }

    override fun setLongPref(p: Pref<Long>, value: Long): Completable {
        val runnable = LongPrefWriter(this, p, value)
        return Completable.fromAction(runnable)
    }

    override fun setIntPref(p: Pref<Int>, value: Int): Completable {
        val runnable = IntPrefWriter(this, p, value)
        return Completable.fromAction(runnable)
    }

    override fun setPref(p: Pref<Any>, value: Any): Completable {
        return Completable.fromAction { prefs.set(p, value) }
    }

    override fun setFloatPref(p: Pref<Float>, value: Float): Completable {
        val runnable = FloatPrefWriter(this, p, value)
        return Completable.fromAction(runnable)
    }

    override fun observeBooleanPref(p: Pref<Boolean>): Observable<Boolean> {
        // The Pref default is passed as the fallback alongside the key on every observe call.
        return prefs.prefs.getBoolean(p.key, p.default).asObservable()
    }

    override fun observeIntPref(p: Pref<Int>): Observable<Int> {
        return prefs.prefs.getInteger(p.key, p.default).asObservable()
    }

    override fun observeLongPref(p: Pref<Long>): Observable<Long> {
        return prefs.prefs.getLong(p.key, p.default).asObservable()
    }

    override fun observePref(p: Pref<Any>): Observable<Any> {
        // Unlike the typed observers, the untyped case goes through PrefFactory, which receives
        // both AppPreferences and its inner prefs.
        return PrefFactory.createPref(p, prefs, prefs.prefs, p.key, p.default).asObservable()
    }

    override fun observeStringPref(p: Pref<String>): Observable<String> {
        return prefs.prefs.getString(p.key, p.default).asObservable()
    }

    override fun observeFloatPref(p: Pref<Float>): Observable<Float> {
        return prefs.prefs.getFloat(p.key, p.default).asObservable()
    }

}
