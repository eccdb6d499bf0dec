/*
 * Pairs an image resource id with a last flag that defaults to false.
 */
package ai.treep.domain.model

data class Help(val imageRes: Int, val last: Boolean = false)
