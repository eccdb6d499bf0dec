/*
 * Lets an owner release any ad through one call, whatever its type.
 */
package ads

/** An ad that holds resources until it is destroyed, as a native ad does. */
interface DisposableAd {
    fun destroy()
}
