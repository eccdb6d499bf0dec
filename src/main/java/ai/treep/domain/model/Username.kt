/*
 * Models an editable username with the time of its last change and decides whether an edit may be
 * saved: the name must differ from its value at construction, match the allowed pattern, be
 * outside the 30-day lock, and taken must still be true.
 */
package ai.treep.domain.model

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

data class Username(
    var name: String?,
    var lastChanged: Date
) {

    /**
     * Snapshot of name taken at construction, so later assignments to name count as a change in
     * isChanged.
     */
    val srcName: String? = name

    var taken: Boolean = true

    /**
     * Accepts only lowercase letters, digits, dot, underscore and hyphen, 3 to 30 characters; a
     * null name is invalid, so "john.doe" passes and "John" fails.
     */
    fun isValid(): Boolean {

        return name?.let {
            Pattern
                .compile(REGEX_VALID_CHARACTERS)
                .matcher(it)
                .matches()
        } ?: false
    }

    private fun canChange(): Boolean {
        return nextChangeDate == null
    }

    private fun isChanged(): Boolean {
        return name != srcName
    }

    fun canSave(): Boolean {
        return isChanged() && isValid() && canChange() && taken
    }

    val lengthCounter: String
        get() {
            return "${name?.length ?: 0}/$USERNAME_MAX_LENGTH"
        }

    // The name may be changed again 30 days after the last change
    val nextChangeDate: Date?
        get() {
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar.time = lastChanged
            calendar.add(Calendar.DATE, 30)

            // Returns null once the 30 days have passed, which is what lets canChange succeed.
            return if (calendar.time.time - Date().time > 0) calendar.time else null
        }

    @get:SuppressLint("SimpleDateFormat")
    val nextChangeDateFormat: String?
        get() {
            return nextChangeDate?.let {

                val format = DATE_FORMAT
                val formatter = SimpleDateFormat(format, Locale.getDefault())

                formatter.format(it)
            }
        }

    fun isValidLength(): Boolean {
        val length = name?.length ?: 0

        return length in USERNAME_MIN_LENGTH..USERNAME_MAX_LENGTH
    }

    companion object {
        private const val USERNAME_MAX_LENGTH: Int = 30
        private const val USERNAME_MIN_LENGTH: Int = 3

        private const val REGEX_VALID_CHARACTERS = "^[a-z0-9._-]{3,30}$"

        const val DATE_FORMAT = "dd MMMM yyyy HH:mm"
    }
}
