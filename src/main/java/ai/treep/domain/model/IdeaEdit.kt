/*
 * IdeaEdit holds the editable state of an idea form, checks each field against the length limits
 * in its companion, and formats "count/max" counter strings for the UI. Title and description are
 * captured when the object is built, so isChanged reports edits to those two fields only. isValid
 * combines the title, description, link and image checks.
 */
package ai.treep.domain.model

import android.util.Patterns

data class IdeaEdit(
    val id: Long = 0,
    var title: String? = null,
    var description: String? = null,
    var hashtagList: Collection<String>? = null,
    var link: String? = null,
    var image: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy, and a copy starts with
     * false.
     */
    var imageRequired: Boolean = false

    // Initial values, compared against in isChanged
    private val srcTitle = title
    private val srcDescription = description
    /**
     * A copy() snapshots its own current title and description, so it starts unchanged.
     */
    val isChanged: Boolean
        get() {
            return title != srcTitle || description != srcDescription
        }

    companion object {
        private const val TITLE_MIN_LENGTH = 1
        private const val TITLE_MAX_LENGTH = 80

        private const val DESCRIPTION_MIN_LENGTH = 1
        private const val DESCRIPTION_MAX_LENGTH = 5000

        private const val LINK_MIN_LENGTH = 0
        private const val LINK_MAX_LENGTH = 500

        private const val HASHTAG_MIN_LENGTH = 0
        private const val HASHTAG_MAX_LENGTH = 10

    }

    /**
     * A title of "Hello" gives "5/80"; a null title gives "0/80".
     */
    val titleLengthCounter: String
        get() {
            val index = title?.length ?: 0
            return "$index/$TITLE_MAX_LENGTH"
        }

    val descriptionLengthCounter: String
        get() {
            val index = description?.length ?: 0
            return "$index/$DESCRIPTION_MAX_LENGTH"
        }

    /**
     * Counts list entries rather than characters, so three tags give "3/10".
     */
    fun geHashtagLengthCounter(): String {
        val index = hashtagList?.size ?: 0
        return "$index/$HASHTAG_MAX_LENGTH"
    }

    val isTitleValid: Boolean
        get() {
            val index = title?.length ?: 0
            // until MAX + 1 makes the range 1..80 inclusive; a null or empty title counts as 0 and
            // fails, and 81 characters also fail.
            return index in TITLE_MIN_LENGTH until TITLE_MAX_LENGTH + 1
        }

    val isDescriptionValid: Boolean
        get() {
            val index = description?.length ?: 0
            return (index >= DESCRIPTION_MIN_LENGTH && index in DESCRIPTION_MIN_LENGTH until DESCRIPTION_MAX_LENGTH + 1)
        }

    val isHashtagValid: Boolean
        get() {
            val hashtagListSize = hashtagList?.size ?: 0
            // Null counts as 0 tags, so it passes.
            return (hashtagListSize >= HASHTAG_MIN_LENGTH && hashtagListSize <= HASHTAG_MAX_LENGTH)
        }

    val isLinkValid: Boolean
        get() {
            // A null or empty link passes; a non-empty one must be at most 500 characters and
            // match Patterns.WEB_URL.
            if (link?.isNotEmpty() == true) {
                val linkLength = link?.length ?: 0
                return (linkLength in LINK_MIN_LENGTH..LINK_MAX_LENGTH) && Patterns.WEB_URL.matcher(link).matches()
            }

            return true
        }

    val isImageValid: Boolean
        get() {
            // An image is checked only when required, and then it must be non-null and non-empty.
            if (imageRequired) {
                return (image?.length ?: 0) > 0
            }
            return true
        }


    val isValid: Boolean
        get() {
            return isTitleValid && isDescriptionValid && isLinkValid && isImageValid
        }

}
