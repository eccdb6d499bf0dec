/*
 * Parcelable author record with an id and an optional username and image. writeToParcel and
 * createFromParcel must keep the same order (long, string, string), so both have to change
 * together.
 */
package ai.treep.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Author(
    val id: Long,
    val username: String?,
    val image: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(id)
            writeString(username)
            writeString(image)
        }
    }

    companion object CREATOR : Parcelable.Creator<Author> {
        override fun createFromParcel(parcel: Parcel): Author {
            // Reads in write order; username and image may come back null.
            return Author(parcel.readLong(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Author?> {
            return arrayOfNulls(size)
        }
    }
}
