/*
 * Maps each typed Pref onto an RxSharedPreferences Preference. set, delete and observe all go
 * through get, so a pref is always stored the same way.
 */
package prefs

import ai.treep.domain.global.model.Pref
import app.util.mapping.Serializer
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Observable

/**
 * The app's preferences: each [Pref] is read, written, deleted and observed under its key, typed by
 * its default value; other types are stored as strings through the pref's converter.
 */
class AppPreferences(val prefs: RxSharedPreferences) {

    fun <T : Any> toConverter(serializer: Serializer<T>): Preference.Converter<T> =
        object : Preference.Converter<T> {
            override fun deserialize(serialized: String): T = serializer.deserialize(serialized)
            override fun serialize(value: T): String = serializer.serialize(value)
        }

    /**
     * The storage type comes from the runtime class of the default: 5 stores an Int and 5L a Long,
     * so a key must keep one default type. Any other class goes through getObject with the pref's
     * serializer adapted by toConverter. The cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(pref: Pref<T>): Preference<T> = when (val default: Any? = pref.default) {
        is String -> prefs.getString(pref.key, default)
        is Int -> prefs.getInteger(pref.key, default)
        is Long -> prefs.getLong(pref.key, default)
        is Boolean -> prefs.getBoolean(pref.key, default)
        is Float -> prefs.getFloat(pref.key, default)
        else -> prefs.getObject(pref.key, pref.default, toConverter(pref.converter))
    } as Preference<T>

    fun <T : Any> set(pref: Pref<T>, value: T) = get(pref).set(value)

    fun <T : Any> delete(pref: Pref<T>) = get(pref).delete()

    fun <T : Any> observe(pref: Pref<T>): Observable<T> = get(pref).asObservable()
}
