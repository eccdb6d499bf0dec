/*
 * Defers reading one preference until call() runs, choosing Any, Float or String from kind; each
 * call fetches owner.prefs afresh, so it reads whatever holder owner has at that moment.
 */
package app.idea

import ai.treep.domain.global.model.Pref
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class PrefObjectLoader(
    @JvmField val owner: RxPrefStore,
    @JvmField val pref: Pref<out Any?>,
    @JvmField val kind: Int
) : Callable<Any> {

    // kind 0 reads the value as Any, 1 as Float, anything else as String
    override fun call(): Any = when (kind) {
        0 -> read<Any>()
        1 -> read<Float>()
        else -> read<String>()
    }

    /**
     * Kind 0 makes T Any, which matches no primitive branch, so the read goes through getObject
     * with the pref's converter adapted by toConverter; kind 1 uses getFloat with the default cast
     * to Float.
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
