/*
 * Gson-mapped favorite count: the JSON key favoritesIdeasCount fills favoritesCount, which is
 * copied unchanged into the domain FavoritesUserCount.
 */
package ai.treep.data.network.model

import ai.treep.domain.model.FavoritesUserCount
import com.google.gson.annotations.SerializedName

data class FavoritesUserCountModel(
    @SerializedName("favoritesIdeasCount") val favoritesCount: Int
) {
    fun toFavoritesUserCount() = FavoritesUserCount(
        favoritesCount = favoritesCount
    )
}
