/*
 * Defers reading one preference until call() runs, choosing Long, Int or Boolean from kind and
 * reading it from the store reached through owner at that moment.
 */
package app.idea

import ai.treep.domain.global.model.Pref
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class PrefBoxedLoader(
    @JvmField val owner: RxPrefStore,
    @JvmField val pref: Pref<out Any?>,
    @JvmField val kind: Int
) : Callable<Any> {

    // kind 0 reads the value as Long, 1 as Int, anything else as Boolean
    override fun call(): Any = when (kind) {
        0 -> read<Long>()
        1 -> read<Int>()
        else -> read<Boolean>()
    }

    /**
     * The reified T picks the matching typed getter, passing the pref's key and default, and get()
     * yields the stored value. Example: kind 1 makes T Int, so getInteger runs, and a default that
     * is not an Int fails the cast.
     */
    private inline fun <reified T : Any> read(): T {
        val prefsHolder = owner.prefs
        val typedPref = pref as Pref<T>
        return when (T::class) {
            Long::class -> prefsHolder.prefs.getLong(typedPref.key, typedPref.default as Long).get() as T
            String::class -> prefsHolder.prefs.getString(typedPref.key, typedPref.default as String).get() as T
            Int::class -> prefsHolder.prefs.getInteger(typedPref.key, typedPref.default as Int).get() as T
            Boolean::class -> prefsHolder.prefs.getBoolean(typedPref.key, typedPref.default as Boolean).get() as T
            Float::class -> prefsHolder.prefs.getFloat(typedPref.key, typedPref.default as Float).get() as T
            else -> {
                prefsHolder.prefs.getObject(typedPref.key, typedPref.default, prefsHolder.toConverter(typedPref.converter)).get() as T
            }
        }
    }
}
