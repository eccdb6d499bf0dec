/*
 * Enumerates the app's colour palettes. Each entry pairs a numeric code and a LIGHT or DARK
 * ThemeType with the colour, raw and drawable resource ids a screen uses to style itself. An
 * integer, typically a stored or received setting, is turned into an entry by getByCodeOrDefault,
 * which never returns null and falls back to GREEN_LIGHT. Through the ColorItem interface,
 * getDefaultRes exposes the entry's textActive colour as its representative resource. Every
 * property is a val fixed per entry, so the enum holds no mutable state.
 */
package ai.treep.domain.model.type

import ai.treep.R
import ai.treep.domain.global.model.ColorItem
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

enum class ColorType(
    val code: Int,
    val themeType: ThemeType,
    @ColorRes val textActive: Int,
    @ColorRes val buttonActive: Int,
    @ColorRes val buttonDisable: Int,
    @ColorRes val iconActiveButton: Int,
    @ColorRes val accentButtonSelector: Int,
    @ColorRes val additionalButtonSelector: Int,
    @RawRes val levelCompleteEasyIcon: Int,
    @RawRes val levelCompleteMediumIcon: Int,
    @RawRes val levelCompleteHardIcon: Int,
    @RawRes val cardsAccessDeniedIcon: Int,

    @DrawableRes val howItWorkSkill1: Int,
    @DrawableRes val howItWorkSkill2: Int,
    @DrawableRes val howItWorkSkill3: Int,

    @DrawableRes val favoriteFinish: Int,
    @DrawableRes val placeholderAvatarMini: Int,
    @ColorRes val bgColorLight: Int
) : ColorItem {

    /**
     * Code 1. Its dark counterpart ORANGE_DARK has code 8, which is the light code plus 7; the
     * same offset holds for every colour that has both variants. Like every light entry,
     * bgColorLight here points at the same btn_dis resource as buttonDisable, so the two values
     * change together.
     */
    ORANGE_LIGHT(
        code = 1,
        themeType = ThemeType.LIGHT,
        textActive = R.color.txt_act_orange_light,
        buttonActive = R.color.btn_act_orange_light,
        buttonDisable = R.color.btn_dis_orange_light,
        iconActiveButton = R.color.ic_act_btn_orange_light,
        accentButtonSelector = R.color.color_orange_accent_button_selector_light,
        additionalButtonSelector = R.color.color_orange_additional_button_selector_light,
        levelCompleteEasyIcon = R.raw.ic_level_complete_orange_1_light,
        levelCompleteMediumIcon = R.raw.ic_level_complete_orange_2_light,
        levelCompleteHardIcon = R.raw.ic_level_complete_orange_3_light,
        cardsAccessDeniedIcon = R.raw.ic_cards_access_denied_orange_light,
        howItWorkSkill1 = R.drawable.ill_how_it_work_skill_1_orange_light,
        howItWorkSkill2 = R.drawable.ill_how_it_work_skill_2,
        howItWorkSkill3 = R.drawable.ill_how_it_work_skill_3_orange_light,
        favoriteFinish = R.drawable.ill_round_finished_orange_light,
        placeholderAvatarMini = R.drawable.ill_user_orange_light,
        bgColorLight = R.color.btn_dis_orange_light
    ),

    /**
     * Code 2, paired with VIOLET_DARK at 9. howItWorkSkill2 uses the unsuffixed
     * ill_how_it_work_skill_2 drawable. All seven light entries share that drawable, so editing it
     * changes the second illustration of every light palette at once.
     */
    VIOLET_LIGHT(
        code = 2,
        themeType = ThemeType.LIGHT,
        textActive = R.color.txt_act_violet_light,
        buttonActive = R.color.btn_act_violet_light,
        buttonDisable = R.color.btn_dis_violet_light,
        iconActiveButton = R.color.ic_act_btn_violet_light,
        accentButtonSelector = R.color.color_violet_accent_button_selector_light,
        additionalButtonSelector = R.color.color_violet_additional_button_selector_light,
        levelCompleteEasyIcon = R.raw.ic_level_complete_violet_1_light,
        levelCompleteMediumIcon = R.raw.ic_level_complete_violet_2_light,
        levelCompleteHardIcon = R.raw.ic_level_complete_violet_3_light,
        cardsAccessDeniedIcon = R.raw.ic_cards_access_denied_violet_light,
        howItWorkSkill1 = R.drawable.ill_how_it_work_skill_1_violet_light,
        howItWorkSkill2 = R.drawable.ill_how_it_work_skill_2,
        howItWorkSkill3 = R.drawable.ill_how_it_work_skill_3_violet_light,
        favoriteFinish = R.drawable.ill_round_finished_violet_light,
        placeholderAvatarMini = R.drawable.ill_user_violet_light,
        bgColorLight = R.color.btn_dis_violet_light
    ),

    /**
     * Code 3. GREEN_LIGHT is the fallback of getByCodeOrDefault, so a null code or any unmatched
     * code, for example 0 or 14, resolves here. Renaming or removing this entry therefore also
     * changes lookup behaviour, not just one palette.
     */
    GREEN_LIGHT(
        code = 3,
        themeType = ThemeType.LIGHT,
        textActive = R.color.txt_act_green_light,
        buttonActive = R.color.btn_act_green_light,
        buttonDisable = R.color.btn_dis_green_light,
        iconActiveButton = R.color.ic_act_btn_green_light,
        accentButtonSelector = R.color.color_green_accent_button_selector_light,
        additionalButtonSelector = R.color.color_green_additional_button_selector_light,
        levelCompleteEasyIcon = R.raw.ic_level_complete_green_1_light,
        levelCompleteMediumIcon = R.raw.ic_level_complete_green_2_light,
        levelCompleteHardIcon = R.raw.ic_level_complete_green_3_light,
        cardsAccessDeniedIcon = R.raw.ic_cards_access_denied_green_light,
        howItWorkSkill1 = R.drawable.ill_how_it_work_skill_1_green_light,
        howItWorkSkill2 = R.drawable.ill_how_it_work_skill_2,
        howItWorkSkill3 = R.drawable.ill_how_it_work_skill_3_green_light,
        favoriteFinish = R.drawable.ill_round_finished_green_light,
        placeholderAvatarMini = R.drawable.ill_user_green_light,
        bgColorLight = R.color.btn_dis_green_light
    ),

    /**
     * Code 4; PINK_DARK is 11 (4 + 7). Its levelComplete and cardsAccessDenied raw ids are reused
     * unchanged by PINK_DARK.
     */
    PINK_LIGHT(
        code = 4,
        themeType = ThemeType.LIGHT,
        textActive = R.color.txt_act_pink_light,
        buttonActive = R.color.btn_act_pink_light,
        buttonDisable = R.color.btn_dis_pink_light,
        iconActiveButton = R.color.ic_act_btn_pink_light,
        accentButtonSelector = R.color.color_pink_accent_button_selector_light,
        additionalButtonSelector = R.color.color_pink_additional_button_selector_light,
        levelCompleteEasyIcon = R.raw.ic_level_complete_pink_1_light,
        levelCompleteMediumIcon = R.raw.ic_level_complete_pink_2_light,
        levelCompleteHardIcon = R.raw.ic_level_complete_pink_3_light,
        cardsAccessDeniedIcon = R.raw.ic_cards_access_denied_pink_light,
        howItWorkSkill1 = R.drawable.ill_how_it_work_skill_1_pink_light,
        howItWorkSkill2 = R.drawable.ill_how_it_work_skill_2,
        howItWorkSkill3 = R.drawable.ill_how_it_work_skill_3_pink_light,
        favoriteFinish = R.drawable.ill_round_finished_pink_light,
        placeholderAvatarMini = R.drawable.ill_user_pink_light,
        bgColorLight = R.color.btn_dis_pink_light
    ),

    /**
     * Code 5, paired with BLUE_DARK at 12. Its skill 1 and skill 3 illustrations are
     * colour-specific, while skill 2 is the shared light drawable.
     */
    BLUE_LIGHT(
        code = 5,
        themeType = ThemeType.LIGHT,
        textActive = R.color.txt_act_blue_light,
        buttonActive = R.color.btn_act_blue_light,
        buttonDisable = R.color.btn_dis_blue_light,
        iconActiveButton = R.color.ic_act_btn_blue_light,
        accentButtonSelector = R.color.color_blue_accent_button_selector_light,
        additionalButtonSelector = R.color.color_blue_additional_button_selector_light,
        levelCompleteEasyIcon = R.raw.ic_level_complete_blue_1_light,
        levelCompleteMediumIcon = R.raw.ic_level_complete_blue_2_light,
        levelCompleteHardIcon = R.raw.ic_level_complete_blue_3_light,
        cardsAccessDeniedIcon = R.raw.ic_cards_access_denied_blue_light,
        howItWorkSkill1 = R.drawable.ill_how_it_work_skill_1_blue_light,
        howItWorkSkill2 = R.drawable.ill_how_it_work_skill_2,
        howItWorkSkill3 = R.drawable.ill_how_it_work_skill_3_blue_light,
        favoriteFinish = R.drawable.ill_round_finished_blue_light,
        placeholderAvatarMini = R.drawable.ill_user_blue_light,
        bgColorLight = R.color.btn_dis_blue_light
    ),

    /**
     * Code 6, paired with EMERALD_DARK at 13 (6 + 7).
     */
    EMERALD_LIGHT(
        code = 6,
        themeType = ThemeType.LIGHT,
        textActive = R.color.txt_act_emerald_light,
        buttonActive = R.color.btn_act_emerald_light,
        buttonDisable = R.color.btn_dis_emerald_light,
        iconActiveButton = R.color.ic_act_btn_emerald_light,
        accentButtonSelector = R.color.color_emerald_accent_button_selector_light,
        additionalButtonSelector = R.color.color_emerald_additional_button_selector_light,
        levelCompleteEasyIcon = R.raw.ic_level_complete_emerald_1_light,
        levelCompleteMediumIcon = R.raw.ic_level_complete_emerald_2_light,
        levelCompleteHardIcon = R.raw.ic_level_complete_emerald_3_light,
        cardsAccessDeniedIcon = R.raw.ic_cards_access_denied_emerald_light,
        howItWorkSkill1 = R.drawable.ill_how_it_work_skill_1_emerald_light,
        howItWorkSkill2 = R.drawable.ill_how_it_work_skill_2,
        howItWorkSkill3 = R.drawable.ill_how_it_work_skill_3_emerald_light,
        favoriteFinish = R.drawable.ill_round_finished_emerald_light,
        placeholderAvatarMini = R.drawable.ill_user_emerald_light,
        bgColorLight = R.color.btn_dis_emerald_light
    ),

    /**
     * Code 7, the only light entry without a dark counterpart, so no entry uses 14. A new entry
     * needs a code not already taken, otherwise the first match by declaration order shadows it.
     */
    GRAPHITE_LIGHT(
        code = 7,
        themeType = ThemeType.LIGHT,
        textActive = R.color.txt_act_graphite_light,
        buttonActive = R.color.btn_act_graphite_light,
        buttonDisable = R.color.btn_dis_graphite_light,
        iconActiveButton = R.color.ic_act_btn_graphite_light,
        accentButtonSelector = R.color.color_graphite_accent_button_selector_light,
        additionalButtonSelector = R.color.color_graphite_additional_button_selector_light,
        levelCompleteEasyIcon = R.raw.ic_level_complete_graphite_1_light,
        levelCompleteMediumIcon = R.raw.ic_level_complete_graphite_2_light,
        levelCompleteHardIcon = R.raw.ic_level_complete_graphite_3_light,
        cardsAccessDeniedIcon = R.raw.ic_cards_access_denied_graphite_light,
        howItWorkSkill1 = R.drawable.ill_how_it_work_skill_1_graphite_light,
        howItWorkSkill2 = R.drawable.ill_how_it_work_skill_2,
        howItWorkSkill3 = R.drawable.ill_how_it_work_skill_3_graphite_light,
        favoriteFinish = R.drawable.ill_round_finished_graphite_light,
        placeholderAvatarMini = R.drawable.ill_user_graphite_light,
        bgColorLight = R.color.btn_dis_graphite_light
    ),

    /**
     * Code 8, the first dark entry. Like every dark entry, it points its levelComplete and
     * cardsAccessDenied raw ids at the same _light files as its light counterpart. It also shares
     * ill_skill_how_to_2_dark, ill_how_it_work_skill_3_dark and the bg_main_3_dark background with
     * the other five dark entries. Only skill 1, favoriteFinish and the avatar placeholder are
     * colour-specific.
     */
    ORANGE_DARK(
        code = 8,
        themeType = ThemeType.DARK,
        textActive = R.color.txt_act_orange_dark,
        buttonActive = R.color.btn_act_orange_dark,
        buttonDisable = R.color.btn_dis_orange_dark,
        iconActiveButton = R.color.ic_act_btn_orange_dark,
        accentButtonSelector = R.color.color_orange_accent_button_selector_dark,
        additionalButtonSelector = R.color.color_orange_additional_button_selector_dark,
        levelCompleteEasyIcon = R.raw.ic_level_complete_orange_1_light,
        levelCompleteMediumIcon = R.raw.ic_level_complete_orange_2_light,
        levelCompleteHardIcon = R.raw.ic_level_complete_orange_3_light,
        cardsAccessDeniedIcon = R.raw.ic_cards_access_denied_orange_light,
        howItWorkSkill1 = R.drawable.ill_how_it_work_skill_1_orange_dark,
        howItWorkSkill2 = R.drawable.ill_skill_how_to_2_dark,
        howItWorkSkill3 = R.drawable.ill_how_it_work_skill_3_dark,
        favoriteFinish = R.drawable.ill_round_finished_orange_dark,
        placeholderAvatarMini = R.drawable.ill_user_orange_dark,
        bgColorLight = R.color.bg_main_3_dark
    ),

    /**
     * Code 9 (2 + 7). It differs from ORANGE_DARK only in its violet colour, selector, icon and
     * illustration ids; its shared dark drawables and background are identical.
     */
    VIOLET_DARK(
        code = 9,
        themeType = ThemeType.DARK,
        textActive = R.color.txt_act_violet_dark,
        buttonActive = R.color.btn_act_violet_dark,
        buttonDisable = R.color.btn_dis_violet_dark,
        iconActiveButton = R.color.ic_act_btn_violet_dark,
        accentButtonSelector = R.color.color_violet_accent_button_selector_dark,
        additionalButtonSelector = R.color.color_violet_additional_button_selector_dark,
        levelCompleteEasyIcon = R.raw.ic_level_complete_violet_1_light,
        levelCompleteMediumIcon = R.raw.ic_level_complete_violet_2_light,
        levelCompleteHardIcon = R.raw.ic_level_complete_violet_3_light,
        cardsAccessDeniedIcon = R.raw.ic_cards_access_denied_violet_light,
        howItWorkSkill1 = R.drawable.ill_how_it_work_skill_1_violet_dark,
        howItWorkSkill2 = R.drawable.ill_skill_how_to_2_dark,
        howItWorkSkill3 = R.drawable.ill_how_it_work_skill_3_dark,
        favoriteFinish = R.drawable.ill_round_finished_violet_dark,
        placeholderAvatarMini = R.drawable.ill_user_violet_dark,
        bgColorLight = R.color.bg_main_3_dark
    ),

    /**
     * Code 10. This is not the fallback: getByCodeOrDefault always falls back to GREEN_LIGHT
     * whatever the theme, so an unknown code from a dark-theme user still yields a LIGHT palette.
     */
    GREEN_DARK(
        code = 10,
        themeType = ThemeType.DARK,
        textActive = R.color.txt_act_green_dark,
        buttonActive = R.color.btn_act_green_dark,
        buttonDisable = R.color.btn_dis_green_dark,
        iconActiveButton = R.color.ic_act_btn_green_dark,
        accentButtonSelector = R.color.color_green_accent_button_selector_dark,
        additionalButtonSelector = R.color.color_green_additional_button_selector_dark,
        levelCompleteEasyIcon = R.raw.ic_level_complete_green_1_light,
        levelCompleteMediumIcon = R.raw.ic_level_complete_green_2_light,
        levelCompleteHardIcon = R.raw.ic_level_complete_green_3_light,
        cardsAccessDeniedIcon = R.raw.ic_cards_access_denied_green_light,
        howItWorkSkill1 = R.drawable.ill_how_it_work_skill_1_green_dark,
        howItWorkSkill2 = R.drawable.ill_skill_how_to_2_dark,
        howItWorkSkill3 = R.drawable.ill_how_it_work_skill_3_dark,
        favoriteFinish = R.drawable.ill_round_finished_green_dark,
        placeholderAvatarMini = R.drawable.ill_user_green_dark,
        bgColorLight = R.color.bg_main_3_dark
    ),

    /**
     * Code 11 (4 + 7), themeType DARK.
     */
    PINK_DARK(
        code = 11,
        themeType = ThemeType.DARK,
        textActive = R.color.txt_act_pink_dark,
        buttonActive = R.color.btn_act_pink_dark,
        buttonDisable = R.color.btn_dis_pink_dark,
        iconActiveButton = R.color.ic_act_btn_pink_dark,
        accentButtonSelector = R.color.color_pink_accent_button_selector_dark,
        additionalButtonSelector = R.color.color_pink_additional_button_selector_dark,
        levelCompleteEasyIcon = R.raw.ic_level_complete_pink_1_light,
        levelCompleteMediumIcon = R.raw.ic_level_complete_pink_2_light,
        levelCompleteHardIcon = R.raw.ic_level_complete_pink_3_light,
        cardsAccessDeniedIcon = R.raw.ic_cards_access_denied_pink_light,
        howItWorkSkill1 = R.drawable.ill_how_it_work_skill_1_pink_dark,
        howItWorkSkill2 = R.drawable.ill_skill_how_to_2_dark,
        howItWorkSkill3 = R.drawable.ill_how_it_work_skill_3_dark,
        favoriteFinish = R.drawable.ill_round_finished_pink_light,
        placeholderAvatarMini = R.drawable.ill_user_pink_dark,
        bgColorLight = R.color.bg_main_3_dark
    ),

    /**
     * Code 12 (5 + 7). Its raw ids are the same blue _light animations used by BLUE_LIGHT.
     */
    BLUE_DARK(
        code = 12,
        themeType = ThemeType.DARK,
        textActive = R.color.txt_act_blue_dark,
        buttonActive = R.color.btn_act_blue_dark,
        buttonDisable = R.color.btn_dis_blue_dark,
        iconActiveButton = R.color.ic_act_btn_blue_dark,
        accentButtonSelector = R.color.color_blue_accent_button_selector_dark,
        additionalButtonSelector = R.color.color_blue_additional_button_selector_dark,
        levelCompleteEasyIcon = R.raw.ic_level_complete_blue_1_light,
        levelCompleteMediumIcon = R.raw.ic_level_complete_blue_2_light,
        levelCompleteHardIcon = R.raw.ic_level_complete_blue_3_light,
        cardsAccessDeniedIcon = R.raw.ic_cards_access_denied_blue_light,
        howItWorkSkill1 = R.drawable.ill_how_it_work_skill_1_blue_dark,
        howItWorkSkill2 = R.drawable.ill_skill_how_to_2_dark,
        howItWorkSkill3 = R.drawable.ill_how_it_work_skill_3_dark,
        favoriteFinish = R.drawable.ill_round_finished_blue_dark,
        placeholderAvatarMini = R.drawable.ill_user_blue_dark,
        bgColorLight = R.color.bg_main_3_dark
    ),

    /**
     * Code 13, the last entry. The semicolon after it ends the entry list so the enum can declare
     * members below.
     */
    EMERALD_DARK(
        code = 13,
        themeType = ThemeType.DARK,
        textActive = R.color.txt_act_emerald_dark,
        buttonActive = R.color.btn_act_emerald_dark,
        buttonDisable = R.color.btn_dis_emerald_dark,
        iconActiveButton = R.color.ic_act_btn_emerald_dark,
        accentButtonSelector = R.color.color_emerald_accent_button_selector_dark,
        additionalButtonSelector = R.color.color_emerald_additional_button_selector_dark,
        levelCompleteEasyIcon = R.raw.ic_level_complete_emerald_1_light,
        levelCompleteMediumIcon = R.raw.ic_level_complete_emerald_2_light,
        levelCompleteHardIcon = R.raw.ic_level_complete_emerald_3_light,
        cardsAccessDeniedIcon = R.raw.ic_cards_access_denied_emerald_light,
        howItWorkSkill1 = R.drawable.ill_how_it_work_skill_1_emerald_dark,
        howItWorkSkill2 = R.drawable.ill_skill_how_to_2_dark,
        howItWorkSkill3 = R.drawable.ill_how_it_work_skill_3_dark,
        favoriteFinish = R.drawable.ill_round_finished_emerald_dark,
        placeholderAvatarMini = R.drawable.ill_user_emerald_dark,
        bgColorLight = R.color.bg_main_3_dark
    );

    /**
     * Satisfies ColorItem by reporting textActive as the entry's default resource. For
     * VIOLET_LIGHT this is R.color.txt_act_violet_light, and for VIOLET_DARK it is
     * R.color.txt_act_violet_dark. Any shared code that asks a ColorItem for its default therefore
     * gets the active text colour.
     */
    override fun getDefaultRes(): Int =
        textActive

    /**
     * Static-style lookup, callable as ColorType.getByCodeOrDefault without an instance.
     */
    companion object {

        /**
         * Maps an integer code to its palette. It accepts null, and null is also the default
         * argument, so calling it with no argument returns GREEN_LIGHT.
         */
        fun getByCodeOrDefault(code: Int? = null): ColorType {
            // Scans values() in declaration order and takes the first entry whose code equals the
            // argument. values() builds a new array on each call, and the search is linear over 13
            // entries. Examples: 10 gives GREEN_DARK. 7 gives GRAPHITE_LIGHT. null, 0 and 14 match
            // nothing, so the elvis operator returns GREEN_LIGHT.
            return values().find { it.code == code } ?: GREEN_LIGHT
        }
    }

}
