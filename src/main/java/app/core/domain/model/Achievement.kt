/*
 * A parcelable achievement with hand-written Parcel code, so writeToParcel and CREATOR must keep
 * the same fields in the same order. A missing date travels as -1 and the rarity as its ordinal.
 */
package app.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.core.domain.model.enums.Rarity
import java.util.Date

/**
 * date is when the current rarity was reached, null while none is.
 */
data class Achievement(
    val id: Long,
    /** Where the achievement stands in its list. */
    @JvmField val order: Int,
    val title: String,
    val description: String,
    val image: String?,
    val value: Long,
    val nextRarityValue: Long,
    val rarity: Rarity,
    val date: Date?
) : Parcelable {

    /** How far the value has got to the next rarity, in percent. */
    fun getCompletePercent(): Int = if (nextRarityValue > 0) (value * 100 / nextRarityValue).toInt() else 100

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(order)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(image)
        dest.writeLong(value)
        dest.writeLong(nextRarityValue)
        // The ordinal is read back through Rarity.values(), so reordering the enum changes what an
        // old parcel decodes to.
        dest.writeInt(rarity.ordinal)
        // On reading, any negative time, not just -1, comes back as a null date.
        dest.writeLong(date?.time ?: -1L)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Achievement> {
            // title and description are read with !!, which holds because writeToParcel only
            // writes the non-null values of those fields.
            override fun createFromParcel(source: Parcel) = Achievement(source.readLong(), source.readInt(), source.readString()!!,
                source.readString()!!, source.readString(), source.readLong(), source.readLong(), Rarity.values()[source.readInt()],
                source.readLong().takeIf { it >= 0 }?.let { Date(it) })

            override fun newArray(size: Int) = arrayOfNulls<Achievement>(size)
        }
    }
}
