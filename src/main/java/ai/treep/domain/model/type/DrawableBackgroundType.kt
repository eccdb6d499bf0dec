/*
 * Lists selectable background illustrations. Each entry pairs a numeric code with a light and a
 * dark drawable id, and the two DrawableItem getters return them. getByCodeOrDefault maps a code
 * to an entry, falling back to DEFAULT.
 */
package ai.treep.domain.model.type

import ai.treep.R
import ai.treep.domain.global.model.DrawableItem
import androidx.annotation.DrawableRes

enum class DrawableBackgroundType(
    val code: Int,
    @DrawableRes val backgroundRes: Int,
    @DrawableRes val backgroundDarkRes: Int
) : DrawableItem {

    /**
     * DEFAULT stores 0 for both ids, which is not a real resource id, so both getters return 0 for
     * it.
     */
    DEFAULT(
        code = 0,
        backgroundRes = 0,
        backgroundDarkRes = 0,
    ),

    SPACE(
        code = 1,
        backgroundRes = R.drawable.ill_bg_space,
        backgroundDarkRes = R.drawable.ill_bg_space_dark
    ),

    FLOWERS(
        code = 2,
        backgroundRes = R.drawable.ill_bg_flowers,
        backgroundDarkRes = R.drawable.ill_bg_flowers_dark
    ),

    SUMMER(
        code = 3,
        backgroundRes = R.drawable.ill_bg_summer,
        backgroundDarkRes = R.drawable.ill_bg_summer_dark
    ),

    ANIME(
        code = 4,
        backgroundRes = R.drawable.ill_bg_anime,
        backgroundDarkRes = R.drawable.ill_bg_anime_dark
    );

    override fun getDefaultRes(): Int =
        backgroundRes

    override fun getDefaultDarkRes(): Int =
        backgroundDarkRes

    companion object {

        /**
         * Linear first-match search on code; null or an unknown code such as 5 returns DEFAULT,
         * never null.
         */
        fun getByCodeOrDefault(code: Int? = null): DrawableBackgroundType {
            return DrawableBackgroundType.values().find { it.code == code } ?: DEFAULT
        }
    }

}
