/*
 * Holds a uuid with optional planned and checked dates, all mutable, and implements Parcelable so
 * the value can be written to and rebuilt from an Android Parcel.
 */
package ai.treep.domain.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class Favorite(var uuid: String?,
                    var planned: Date?,
                    var checked: Date?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(uuid)
        writeSerializable(planned)
        writeSerializable(checked)
        // Unit makes the with block's value match writeToParcel's Unit return type.
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Favorite> = object : Parcelable.Creator<Favorite> {
            // Reads fields in the order writeToParcel wrote them; the dates travel as serialized
            // objects, so a null written comes back null.
            override fun createFromParcel(parcel: Parcel): Favorite = Favorite(
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?
            )

            override fun newArray(size: Int): Array<Favorite?> = arrayOfNulls(size)
        }
    }
}
