package ai.treep.domain.model.type

import ai.treep.R
import ai.treep.domain.global.model.ThemeItem

/**
 * Every property holds an Android resource id (R.color, R.drawable or R.string), not a resolved
 * color or image, so it has to be resolved through a Context before use. A new property needs a
 * value in both LIGHT and DARK, or the enum will not compile.
 */
enum class ThemeType(
    val code: Int,
    val nameTheme: Int,
    val txtStatusDangerous: Int,
    val txtStatusSuccess: Int,
    val txtMainInverted1: Int,
    val txtMainAdditional: Int,
    val txtMainGrey1: Int,
    val txtMainGrey2: Int,
    val txtMainGrey3: Int,
    val txtMainInactive: Int,
    val txtMainInverted2: Int,
    val txtBtn1: Int,
    val txtBtn2: Int,
    val txtBtn3: Int,
    val btnAdditionalDisabled: Int,
    val btnAdditionalMain: Int,
    val btnActYellow: Int,
    val icMainInverted: Int,
    val icMainAdditional: Int,
    val icMainGrey1: Int,
    val icMainGrey2: Int,
    val icMainInactive: Int,
    val icMainDisabled: Int,
    val icBtn1: Int,
    val icBtn2: Int,
    val divider: Int,
    val stroke: Int,
    val bgColor: Int,
    val bgMain1: Int,
    val bgMain2: Int,
    val bgMain3: Int,
    val bgMain4: Int,
    val card: Int,
    val popUp: Int,
    val hashtag: Int,
    val skeleton: Int,
    val favoritePlaned: Int,
    val placeholderIdea: Int,
    val placeholderAvatar: Int,
    val selectIcBarIdea: Int,
    val shimmer: Int,
    val naturalGirl: Int,
    val logo: Int,
    val subscribe: Int,
    val tabsIcon: Int,
    val dialogBackground: Int,
    val ediTextBackground: Int,
    val ediTextBackgroundSelect: Int,
    val placeholderAddImage: Int,
    val placeholderEmptyCard: Int,
    val placeholderEmptyPlan: Int,
    val placeholderEmptySkill: Int,
    val cardBackground: Int,
) : ThemeItem {
    /**
     * code 0 is the value getByCodeOrDefault matches for this entry. LIGHT is also that lookup's
     * fallback, so it acts as the default theme.
     */
    LIGHT(
        code = 0,
        nameTheme = R.string.light_theme,
        txtStatusDangerous = R.color.txt_status_dangerous_light,
        txtStatusSuccess = R.color.txt_status_success_light,
        txtMainInverted1 = R.color.txt_main_inverted_1_light,
        txtMainAdditional = R.color.txt_main_additional_light,
        txtMainGrey1 = R.color.txt_main_grey_1_light,
        txtMainGrey2 = R.color.txt_main_grey_2_light,
        txtMainGrey3 = R.color.txt_main_grey_3_light,
        txtMainInactive = R.color.txt_main_inactive_light,
        txtMainInverted2 = R.color.txt_main_inverted_2_light,
        txtBtn1 = R.color.txt_btn_1_light,
        txtBtn2 = R.color.txt_btn_2_light,
        txtBtn3 = R.color.txt_btn_3_light,
        btnAdditionalDisabled = R.color.btn_additional_disabled_light,
        btnAdditionalMain = R.color.btn_additional_main_light,
        btnActYellow = R.color.btn_act_yellow_light,
        icMainInverted = R.color.ic_main_inverted_light,
        icMainAdditional = R.color.ic_main_additional_light,
        icMainGrey1 = R.color.ic_main_grey_1_light,
        icMainGrey2 = R.color.ic_main_grey_2_light,
        icMainInactive = R.color.ic_main_inactive_light,
        icMainDisabled = R.color.ic_main_disabled_light,
        icBtn1 = R.color.ic_btn_1_light,
        icBtn2 = R.color.ic_btn_2_light,
        divider = R.color.divider_light,
        stroke = R.color.stroke_light,
        bgColor = R.color.bg_color_light,
        bgMain1 = R.color.bg_main_1_light,
        bgMain2 = R.color.bg_main_2_light,
        bgMain3 = R.color.bg_main_3_light,
        bgMain4 = R.color.bg_main_4_light,
        card = R.color.card_light,
        popUp = R.color.pop_up_light,
        hashtag = R.color.hashtag_light,
        skeleton = R.color.skeleton_light,
        favoritePlaned = R.drawable.ill_round_planed_light,
        placeholderIdea = R.drawable.ill_placeholder_place_light,
        placeholderAvatar = R.drawable.ill_user_avatar,
        selectIcBarIdea = R.color.color_icon_bar_idea_selector_light,
        shimmer = R.color.color_shimmer_white,
        naturalGirl = R.drawable.ill_girl_natural,
        logo = R.drawable.ill_color_logo_light,
        subscribe = R.drawable.bg_card_border_rounded_medium_light,
        tabsIcon = R.color.color_tabs_selector_light,
        dialogBackground = R.drawable.bg_card_rounded_medium_light,
        ediTextBackground = R.drawable.bg_edit_text_light,
        ediTextBackgroundSelect = R.drawable.bg_edit_text_danger_light,
        placeholderAddImage = R.drawable.ill_placeholder_add_image_light,
        placeholderEmptyCard = R.drawable.ill_placeholder_empty_card_light,
        placeholderEmptyPlan = R.drawable.ill_placeholder_empty_plan_light,
        placeholderEmptySkill = R.drawable.ill_placeholder_empty_skills_light,
        cardBackground = R.drawable.bg_card_rounded_big_23dp_light,
    ),
    /**
     * The DARK resources do not always share LIGHT's name with a _dark suffix. For example,
     * placeholderAvatar uses ill_graphite_user against ill_user_avatar, and naturalGirl uses
     * ill_girl_natural_dark against ill_girl_natural. Resource names therefore cannot be derived
     * from one another.
     */
    DARK(
        code = 1,
        nameTheme = R.string.dark_theme,
        txtStatusDangerous = R.color.txt_status_dangerous_dark,
        txtStatusSuccess = R.color.txt_status_success_dark,
        txtMainInverted1 = R.color.txt_main_inverted_1_dark,
        txtMainAdditional = R.color.txt_main_additional_dark,
        txtMainGrey1 = R.color.txt_main_grey_1_dark,
        txtMainGrey2 = R.color.txt_main_grey_2_dark,
        txtMainGrey3 = R.color.txt_main_grey_3_dark,
        txtMainInactive = R.color.txt_main_inactive_dark,
        txtMainInverted2 = R.color.txt_main_inverted_2_dark,
        txtBtn1 = R.color.txt_btn_1_dark,
        txtBtn2 = R.color.txt_btn_2_dark,
        txtBtn3 = R.color.txt_btn_3_dark,
        btnAdditionalDisabled = R.color.btn_additional_disabled_dark,
        btnAdditionalMain = R.color.btn_additional_main_dark,
        btnActYellow = R.color.btn_act_yellow_dark,
        icMainInverted = R.color.ic_main_inverted_dark,
        icMainAdditional = R.color.ic_main_additional_dark,
        icMainGrey1 = R.color.ic_main_grey_1_dark,
        icMainGrey2 = R.color.ic_main_grey_2_dark,
        icMainInactive = R.color.ic_main_inactive_dark,
        icMainDisabled = R.color.ic_main_disabled_dark,
        icBtn1 = R.color.ic_btn_1_dark,
        icBtn2 = R.color.ic_btn_2_dark,
        divider = R.color.divider_dark,
        stroke = R.color.stroke_dark,
        bgColor = R.color.bg_color_dark,
        bgMain1 = R.color.bg_main_1_dark,
        bgMain2 = R.color.bg_main_2_dark,
        bgMain3 = R.color.bg_main_3_dark,
        bgMain4 = R.color.bg_main_4_dark,
        card = R.color.card_dark,
        popUp = R.color.pop_up_dark,
        hashtag = R.color.hashtag_dark,
        skeleton = R.color.skeleton_dark,
        favoritePlaned = R.drawable.ill_round_planed_dark,
        placeholderIdea = R.drawable.ill_placeholder_place_dark,
        placeholderAvatar = R.drawable.ill_graphite_user,
        selectIcBarIdea = R.color.color_icon_bar_idea_selector_dark,
        shimmer = R.color.color_shimmer_dark,
        naturalGirl = R.drawable.ill_girl_natural_dark,
        logo = R.drawable.ill_color_logo_dark,
        subscribe = R.drawable.bg_card_border_rounded_medium_dark,
        tabsIcon = R.color.color_tabs_selector_dark,
        dialogBackground = R.drawable.bg_card_rounded_medium_dark,
        ediTextBackground = R.drawable.bg_edit_text_dark,
        ediTextBackgroundSelect = R.drawable.bg_edit_text_danger_dark,
        placeholderAddImage = R.drawable.ill_placeholder_add_image_dark,
        placeholderEmptyCard = R.drawable.ill_placeholder_empty_card_dark,
        placeholderEmptyPlan = R.drawable.ill_placeholder_empty_plan_dark,
        placeholderEmptySkill = R.drawable.ill_placeholder_empty_skills_dark,
        cardBackground = R.drawable.bg_card_rounded_big_23dp_dark,
    );

    /**
     * Returns the theme's display-name string resource, for example R.string.light_theme for LIGHT
     * and R.string.dark_theme for DARK.
     */
    override fun getDefaultRes(): Int {
        return this.nameTheme
    }

    companion object{
        // Falls back to LIGHT when no theme has the given code
        fun getByCodeOrDefault(code: Int? = null) : ThemeType {
            // This stays null until an entry matches. The loop walks the entries in declaration
            // order.
            var type: ThemeType? = null
            for (item in ThemeType.values()) {
                // A null code never matches, so both a missing argument and null end in LIGHT.
                // Codes must stay unique, because the first declared entry with a matching code
                // wins and the break skips the rest. For example, code 1 gives DARK, while code 2
                // or -1 gives LIGHT.
                if ((code != null) and (item.code == code)) {
                    type = item
                    break
                }
            }
            return type ?: ThemeType.LIGHT
        }
    }
}
