/*
 * Holds one level of a skill with its dates, day counters, activities and completion data, and
 * derives progress, lifecycle state and the seconds left until the next GMT midnight. It travels
 * between Android components as a Parcelable, so writeToParcel and the Parcel constructor must
 * write and read the fields in exactly the same order, and CREATOR is the entry the framework uses
 * to rebuild an instance.
 */
package ai.treep.domain.model

import ai.treep.domain.model.type.SkillLevelType
import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class SkillLevel constructor(
    val type: SkillLevelType = SkillLevelType.NONE,
    var isCompleted: Boolean = false,
    var dateStart: Date? = null,
    var dateEnd: Date? = null,
    var isCurrent: Boolean = false,
    val timeText: String? = null,
    val reasonText: String? = null,
    val daysCount: Int = 0,
    var currentDay: Int? = null,
    var activities: List<Activity> = mutableListOf(),
    val completedActivities: List<Int> = mutableListOf(),
    val isRated: Boolean = false
): Parcelable {

    /**
     * Seconds from now until the next midnight GMT, found by moving a GMT calendar one day ahead
     * and zeroing its time fields; at 22:30 GMT this gives 5400.
     */
    val nextActivitySecondsLeft: Long
        get() {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())

            calendar.time = Date()
            val currentTime = calendar.timeInMillis
            calendar.add(Calendar.DATE, 1)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            return (calendar.timeInMillis - currentTime) / 1000
        }

    /**
     * Percentage of daysCount covered by completed activities, truncated, so 3 of 7 gives 42; more
     * completed entries than days, or any entries with daysCount 0, give 100.
     */
    val progress: Int
        get() = when {
            completedActivities.isEmpty() -> 0

            completedActivities.size <= daysCount -> {
                ((completedActivities.size.toFloat() / daysCount) * 100).toInt()
            }

            else -> 100
        }

    /**
     * Derived only from the two dates: a start date without an end date means STARTED, and having
     * both means COMPLETED.
     */
    val state: State
        get() = when {
            dateStart == null -> State.NOT_STARTED
            dateEnd == null -> State.STARTED
            else -> State.COMPLETED
        }

    /**
     * Reads fields in the order writeToParcel writes them; a null type string throws on the
     * non-null assertion, and an unknown name makes valueOf throw.
     */
    constructor(parcel: Parcel): this (
        type = SkillLevelType.valueOf(parcel.readString()!!),
        isCompleted = parcel.readInt() != 0,
        dateStart = parcel.readSerializable() as Date?,
        dateEnd = parcel.readSerializable() as Date?,
        isCurrent = parcel.readInt() != 0,
        timeText = parcel.readString(),
        reasonText = parcel.readString(),
        daysCount = parcel.readInt(),
        currentDay = if (parcel.readInt() != 0) parcel.readInt() else null,
        activities = mutableListOf<Activity>()
            .also {
                // Each list is preceded by its size; a size of 0 makes the range 1..0 empty, so no
                // element is read.
                val size = parcel.readInt()
                val readActivities: MutableList<Activity> = mutableListOf()

                for (i in 1..size) {
                    readActivities.add(Activity.CREATOR.createFromParcel(parcel))
                }

                it.addAll(readActivities)
            },
        completedActivities = mutableListOf<Int>()
            .also {
                val size = parcel.readInt()
                val readActivities: MutableList<Int> = mutableListOf()

                for (i in 1..size) {
                    readActivities.add(parcel.readInt())
                }

                it.addAll(readActivities)
            },
        isRated = parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeInt(if(isCompleted) 1 else 0)
        out.writeSerializable(dateStart)
        out.writeSerializable(dateEnd)
        out.writeInt(if(isCurrent) 1 else 0)
        out.writeString(timeText)
        out.writeString(reasonText)
        out.writeInt(daysCount)
        // A null currentDay is written as a single 0; otherwise a 1 flag is written inside let
        // before the outer writeInt stores the value, matching the flag-then-value read in the
        // constructor.
        out.writeInt(
            currentDay?.let {
                out.writeInt(1)
                it
            } ?: 0
        )
        out.writeInt(activities.size)
        activities.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(completedActivities.size)
        completedActivities.forEach {
            out.writeInt(it)
        }
        out.writeInt(if(isRated) 1 else 0)
    }

    enum class State {
        NOT_STARTED,
        STARTED,
        COMPLETED
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<SkillLevel>
                = object : Parcelable.Creator<SkillLevel> {
            override fun createFromParcel(parcel: Parcel): SkillLevel =
                SkillLevel(parcel)

            override fun newArray(size: Int): Array<SkillLevel?> = arrayOfNulls(size)
        }
    }
}
