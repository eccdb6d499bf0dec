/*
 * An RxJava Action that, when run, writes a float into the owner's preference store under
 * pref.key. It reads the store through owner.prefs.prefs and then sets the value on the typed
 * Preference.
 */
package app.idea

import ai.treep.domain.global.model.Pref
import billing.PrefFactory
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.functions.Action
import kotlin.reflect.KClass

/**
 * owner supplies the store, pref supplies the key and default, and value is what run writes.
 */
class FloatPrefWriter(
        val owner: RxPrefStore,
        val pref: Pref<*>,
        val value: Float
) : Action {

    override fun run() {
        val prefs = owner.prefs
        val store = prefs.prefs
        // The preference is picked by the value's type; other types go through PrefFactory
        val type: KClass<*> = Float::class
        // type is fixed at Float::class, so the Float branch is the one taken. That branch casts
        // pref.default to Float, so a pref whose default has another type fails with
        // ClassCastException.
        val prefEntry = when (type) {
            Long::class -> store.getLong(pref.key, pref.default as Long)
            String::class -> store.getString(pref.key, pref.default as String)
            Int::class -> store.getInteger(pref.key, pref.default as Int)
            Boolean::class -> store.getBoolean(pref.key, pref.default as Boolean)
            // getFloat(key, default) returns the preference object; nothing is written until set
            // is called.
            Float::class -> store.getFloat(pref.key, pref.default as Float)
            else -> PrefFactory.createPref(pref, prefs, prefs.prefs, pref.key, pref.default)
        }.let {
            // getFloat yields a Preference<Float>, which this cast restates so set accepts a Float.
            @Suppress("UNCHECKED_CAST")
            it as Preference<Float>
        }
        // Stores value under pref.key, replacing whatever was saved there.
        prefEntry.set(value)
    }
}
