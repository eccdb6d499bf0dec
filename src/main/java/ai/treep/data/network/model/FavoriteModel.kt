/*
 * Gson-mapped favorite whose epoch timestamps become Date values on conversion to the domain
 * Favorite.
 */
package ai.treep.data.network.model

import ai.treep.domain.model.Favorite
import java.util.Date
import com.google.gson.annotations.SerializedName

data class FavoriteModel(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("plannedAt") val planned: Long?,
    @SerializedName("checkedAt") val checked: Long?
) {
    /**
     * A null timestamp stays null; a Long goes through the Date(Long) constructor, which reads it
     * as milliseconds since the epoch.
     */
    fun toFavorite() = Favorite(
        uuid = uuid,
        planned = planned?.let(::Date),
        checked = checked?.let(::Date)
    )
}
