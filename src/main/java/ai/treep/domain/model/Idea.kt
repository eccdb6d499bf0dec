/*
 * Idea holds a post's content, counters and per-user flags, and can be sent between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order and the Parcel
 * constructor reads them back in that same order. Each nullable nested object, and the nullable
 * hidden flag, is preceded by an int marker where 0 means null. merge refreshes only the mutable
 * state of an existing instance from another.
 */
package ai.treep.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Idea(
    val id: Long,
    val name: String,
    val description: String?,
    val image: String?,
    val preview: String?,
    val link: String?,
    val buttonText: String?,
    var likesCount: Long,
    var sharingCount: Long,
    var commentsCount: Long,
    var favoriteCount: Long,
    var hidden: Boolean?,
    var shareLink: String?,
    val tags: List<String>?,
    val author: Author?,
    val location: Location?,
    var liked: Boolean = false,
    var favorite: Favorite? = null,
    var isShow: Boolean = false
) : Parcelable {

    /**
     * Copies only the var fields (counters, hidden, shareLink, liked, favorite, isShow) from item;
     * id, name, text fields, tags, author and location keep their current values, and the two ids
     * are not compared.
     */
    fun merge(item: Idea) {
        likesCount = item.likesCount
        commentsCount = item.commentsCount
        sharingCount = item.sharingCount
        favoriteCount = item.favoriteCount
        hidden = item.hidden
        shareLink = item.shareLink
        isShow = item.isShow
        liked = item.liked
        favorite = item.favorite
    }

    /**
     * Reads must follow writeToParcel's order exactly, or every later value is taken from the
     * wrong position; name uses !!, so a null name in the parcel throws here.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readLong(),
        source.readLong(),
        source.readLong(),
        source.readLong(),
        when (source.readInt()) {
            // hidden takes one or two ints: marker 0 gives null, otherwise a second int follows
            // where nonzero means true, so a written pair 1,0 reads back as false.
            0 -> null
            else -> (source.readInt() != 0)
        },
        source.readString(),
        source.createStringArrayList(),
        when (source.readInt()) {
            0 -> null
            else -> Author.CREATOR.createFromParcel(source)
        },
        when (source.readInt()) {
            0 -> null
            else -> Location.CREATOR.createFromParcel(source)
        },
        source.readInt() != 0,
        when (source.readInt()) {
            0 -> null
            else -> Favorite.CREATOR.createFromParcel(source)
        },
        source.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(name)
        writeString(description)
        writeString(image)
        writeString(preview)
        writeString(link)
        writeString(buttonText)
        writeLong(likesCount)
        writeLong(sharingCount)
        writeLong(commentsCount)
        writeLong(favoriteCount)
        if (hidden == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (hidden!!) 1 else 0)
        }
        writeString(shareLink)
        writeStringList(tags)
        if (author == null) {
            writeInt(0)
        } else {
            writeInt(1)
            author.writeToParcel(this, flags)
        }
        if (location == null) {
            writeInt(0)
        } else {
            writeInt(1)
            location.writeToParcel(this, flags)
        }
        // liked and isShow are non-null, so each is a single int with no presence marker.
        writeInt(if (liked == true) 1 else 0)
        if (favorite == null) {
            writeInt(0)
        } else {
            writeInt(1)
            favorite?.writeToParcel(this, flags)
        }
        writeInt(if (isShow) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Idea> = object : Parcelable.Creator<Idea> {
            override fun createFromParcel(source: Parcel): Idea = Idea(source)
            override fun newArray(size: Int): Array<Idea?> = arrayOfNulls(size)
        }
    }
}
