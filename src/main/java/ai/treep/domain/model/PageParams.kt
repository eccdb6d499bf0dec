/*
 * Paging request: by default it fetches ten items starting at offset zero, with no position.
 */
package ai.treep.domain.model

data class PageParams(val limit : Int = 10, val offset : Int = 0, val position: Position? = null)
