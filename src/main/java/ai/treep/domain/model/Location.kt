/*
 * Describes a named map point and converts it to and from an Android Parcel.
 */
package ai.treep.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Модель для локации
 */
data class Location(val id: Long, var name: String?, val longitude: Double, val latitude: Double) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel's read order, because Parcel values are read back by
     * position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(id)
            writeString(name)
            writeDouble(longitude)
            writeDouble(latitude)
        }
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        /**
         * Reads fields in writeToParcel's order; a null name written there comes back null.
         */
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel.readLong(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
