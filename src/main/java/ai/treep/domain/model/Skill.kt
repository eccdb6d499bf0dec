/*
 * Models a skill with its levels and makes it Parcelable so it can be passed through Android
 * bundles and across processes. writeToParcel and the CREATOR companion handle the same fields in
 * the same order, and each level is written and read by SkillLevel's own parcel code. Derived
 * properties choose the active level and a coarse state, and merge updates this instance in place.
 */
package ai.treep.domain.model

import ai.treep.domain.model.type.SkillLevelType

import android.os.Parcel
import android.os.Parcelable

data class Skill(
    val id: Long = 0,
    val name: String? = null,
    val description: String? = null,
    val image: String? = null,
    var likesCount: Long = 0,
    var currentLevelType: SkillLevelType = SkillLevelType.NONE,
    var completedLevelType: SkillLevelType = SkillLevelType.NONE,
    val levels: MutableList<SkillLevel> = mutableListOf(),
    var shareLink: String? = null,
    var price: Int,
    var isBought: Boolean
) : Parcelable {

    /**
     * Falls back to the first level when no level matches currentLevelType, for example when it is
     * NONE; first() throws if levels is empty.
     */
    val activeLevel: SkillLevel
        get() = levels.firstOrNull { it.type == currentLevelType } ?: levels.first()

    val currentState: State
        get() = when {
            // all() is true for an empty list, so a skill with no levels counts as FINISHED, and
            // this check wins over currentLevelType.
            levels.all { it.state == SkillLevel.State.COMPLETED } -> State.FINISHED
            currentLevelType != SkillLevelType.NONE -> State.IN_PROGRESS
            else -> State.NEW
        }

    override fun describeContents(): Int = 0

    /**
     * The field order here must match createFromParcel exactly; enums are written by name and
     * rebuilt with valueOf.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(id)
            writeString(name)
            writeString(description)
            writeString(image)
            writeLong(likesCount)
            writeString(currentLevelType.name)
            writeString(completedLevelType.name)
            // The count comes before the levels so the reader knows how many SkillLevel records to
            // read.
            writeInt(levels.size)
            for (level in levels) {
                level.writeToParcel(this, flags)
            }
            writeString(shareLink)
            writeInt(price)
            writeInt(if (isBought) 1 else 0)
        }
    }

    /**
     * Keeps id, name, description and image; levels is refilled in place, so anything holding this
     * list sees the new levels.
     */
    fun merge(item: Skill) {
        likesCount = item.likesCount
        currentLevelType = item.currentLevelType
        completedLevelType = item.completedLevelType
        shareLink = item.shareLink
        price = item.price
        isBought = item.isBought
        levels.clear()
        levels.addAll(item.levels)
    }

    fun needBuy(): Boolean {
        // Example: isBought false, currentLevelType NONE and one level not completed gives NEW, so
        // this returns true.
        return !isBought && currentState == Skill.State.NEW
    }

    companion object CREATOR : Parcelable.Creator<Skill> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            val id = readLong()
            val name = readString()
            val description = readString()
            val image = readString()
            val likesCount = readLong()
            val currentType = SkillLevelType.valueOf(readString()!!)
            val completedType = SkillLevelType.valueOf(readString()!!)
            val levelCount = readInt()
            val levels = ArrayList<SkillLevel>(levelCount).apply {
                repeat(levelCount) { add(SkillLevel.CREATOR.createFromParcel(this@with)) }
            }
            val shareLink = readString()
            val price = readInt()
            val isBought = readInt() != 0
            Skill(
                id,
                name,
                description,
                image,
                likesCount,
                currentType,
                completedType,
                levels,
                shareLink,
                price,
                isBought
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Skill>(size)
    }

    enum class State { NEW, IN_PROGRESS, FINISHED }
}
