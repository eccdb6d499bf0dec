/*
 * Maps Gson-decoded idea JSON, with its nested author, location and favorite records, onto the
 * domain Idea. In toIdea, plain fields are copied, relative image paths for both the idea and its
 * author are resolved against BASE_URL, the four counters are clamped at zero through
 * ifMinusReturnZero, and a missing liked flag defaults to false. The favorite mapping repeats
 * FavoriteModel's conversion inline rather than calling toFavorite. Each call builds a new Idea
 * and changes no state.
 */
package ai.treep.data.network.model

import ai.treep.domain.model.Author
import ai.treep.domain.model.Favorite
import ai.treep.domain.model.Idea
import ai.treep.domain.model.Location
import java.util.Date
import com.google.gson.annotations.SerializedName

data class IdeaModel(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("image") val image: String?,
    @SerializedName("preview") val preview: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("shareLink") val shareLink: String?,
    @SerializedName("tags") val tags: List<String>?,
    @SerializedName("author") val author: AuthorModel,
    @SerializedName("location") val location: LocationModel,
    @SerializedName("likesCount") val likesCount: Long,
    @SerializedName("sharingCount") val sharingCount: Long,
    @SerializedName("commentsCount") val commentsCount: Long,
    @SerializedName("favoriteCount") val favoriteCount: Long,
    @SerializedName("liked") val like: Boolean?,
    @SerializedName("favorite") val favorite: FavoriteModel?,
    @SerializedName("buttonText") val buttonText: String?,
    @SerializedName("hidden") val hidden: Boolean?
) {
    /**
     * Preview, link, tags, hidden and similar optional fields pass through unchanged, null
     * included; only image URLs, counters and liked are transformed.
     */
    fun toIdea() = Idea(
        id = id,
        name = name,
        description = description,
        image = image?.let { image ->
            if (image.startsWith(URL_PREFIX_HTTP) || image.startsWith(URL_PREFIX_HTTPS))
                // An absolute URL is kept as is; a relative path such as "img/a.png" gets BASE_URL
                // and a slash put in front of it.
                image else "$BASE_URL/$image"
        },
        preview = preview,
        link = link,
        buttonText = buttonText,
        likesCount = ifMinusReturnZero(likesCount),
        sharingCount = ifMinusReturnZero(sharingCount),
        commentsCount = ifMinusReturnZero(commentsCount),
        favoriteCount = ifMinusReturnZero(favoriteCount),
        hidden = hidden,
        shareLink = shareLink,
        tags = tags,
        author = author.let { author ->
            Author(
                id = author.id,
                username = author.username,
                image = author.image?.let { image ->
                    if (image.startsWith(URL_PREFIX_HTTP) || image.startsWith(URL_PREFIX_HTTPS))
                        image else "$BASE_URL/$image"
                }
            )
        },
        location = location.let { location ->
            Location(
                id = location.id,
                name = location.name,
                longitude = location.longitude,
                latitude = location.latitude
            )
        },
        liked = like ?: false,
        favorite = favorite?.let { favorite ->
            Favorite(
                uuid = favorite.uuid,
                planned = favorite.planned?.let(::Date),
                checked = favorite.checked?.let(::Date)
            )
        }
    )

    /**
     * Clamps negative counts to zero, so -3 becomes 0, while 0 and 12 are returned unchanged.
     */
    private fun ifMinusReturnZero(x: Long): Long {
        if (x < 0) return 0
        return x
    }

    companion object {
        private const val URL_PREFIX_HTTP = "http://"
        private const val URL_PREFIX_HTTPS = "https://"
        // Relative image paths are resolved against this host
        private const val BASE_URL = "https://api.example"
    }
}
