/*
 * Wraps a single favorites count as an immutable value.
 */
package ai.treep.domain.model

data class FavoritesUserCount(val favoritesCount: Int)
