/*
 * Holds one activity card's data and passes it between Android components as a Parcelable. The
 * secondary constructor reads fields back in the same fixed order that writeToParcel writes them.
 * Booleans travel as ints, and the two enums travel by name. merge copies only the fields that can
 * change on the server onto an existing instance, leaving the vals untouched.
 */
package ai.treep.domain.model

import android.os.Parcel
import android.os.Parcelable
import ai.treep.domain.model.type.CardType
import ai.treep.domain.model.type.LabelType

data class Activity(
    val id: Long = 0,
    val name: String? = null,
    val description: String? = null,
    val duration: Int = 0,
    val image: String? = null,
    val preview: String? = null,
    val link: String? = null,
    val actionText: String? = null,
    var likesCount: Long = 0,
    var hidden: Boolean = false,
    val isSkillsOnly: Boolean = false,
    var shareLink: String? = null,
    val labelType: LabelType = LabelType.NONE,
    var inTask: Boolean = false,
    var commentsCount: Long = 0,
    var sharingCount: Long = 0,
    val cardType: CardType = CardType.ACTIVITY,
    var inSkill: Boolean = false,
    var finishedCount: Long = 0
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Moving one read or write
     * shifts every later value into the wrong field. A read int counts as true whenever it is
     * nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        LabelType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readLong(),
        CardType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readLong()
    )

    /**
     * Updates this instance in place with likesCount, commentsCount, sharingCount, hidden,
     * shareLink and inTask from item. inSkill and finishedCount keep their current values.
     */
    fun merge(item: Activity) {
        likesCount = item.likesCount
        commentsCount = item.commentsCount
        sharingCount = item.sharingCount
        hidden = item.hidden
        shareLink = item.shareLink
        inTask = item.inTask
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(duration)
        parcel.writeString(image)
        parcel.writeString(preview)
        parcel.writeString(link)
        parcel.writeString(actionText)
        parcel.writeLong(likesCount)
        // Writes 1 for true and 0 for false, matching the nonzero check on read.
        parcel.writeInt(if (hidden) 1 else 0)
        parcel.writeInt(if (isSkillsOnly) 1 else 0)
        parcel.writeString(shareLink)
        // Writes the enum by name, and the reader restores it with valueOf, which throws if the
        // name is not a LabelType constant.
        parcel.writeString(labelType.name)
        parcel.writeInt(if (inTask) 1 else 0)
        parcel.writeLong(commentsCount)
        parcel.writeLong(sharingCount)
        parcel.writeString(cardType.name)
        parcel.writeInt(if (inSkill) 1 else 0)
        parcel.writeLong(finishedCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable expects;
     * createFromParcel delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Activity> {
        override fun createFromParcel(parcel: Parcel): Activity {
            return Activity(parcel)
        }

        override fun newArray(size: Int): Array<Activity?> {
            return arrayOfNulls(size)
        }
    }
}
