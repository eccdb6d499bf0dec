/*
 * Defines a closed set of typed preference entries, each pairing a storage key string with a
 * default value and a Serializer that converts the value to a String and back. The key strings are
 * private constants in the companion object, so other code reaches a key only through its
 * singleton entry. The fallback serializer throws on both calls. Only ProfileObj, AdsStatusObj and
 * SubStatusObj supply their own converter, so they are the only entries whose converter works
 * without throwing.
 */
package ai.treep.domain.global.model

import ai.treep.domain.model.AdvertisingStatus
import ai.treep.domain.model.Profile
import ai.treep.domain.model.SubscriptionStatus
import ai.treep.domain.model.converter.AdvertisingStatusConverter
import ai.treep.domain.model.converter.ProfileConverter
import ai.treep.domain.model.converter.SubscriptionStatusConverter
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.DrawableBackgroundType
import ai.treep.domain.model.type.ThemeType
import app.util.mapping.Serializer

sealed class Pref<T>(
    val key: String,
    val default: T,
    val converter: Serializer<T> = object : Serializer<T>{
        /**
         * Both methods throw an Exception for any input, so an entry that keeps this default must
         * never have its converter called.
         */
        override fun deserialize(serialized: String): T  = throw Exception("Method PrefConverter.deserialize not implemented")
        override fun serialize(o: T): String = throw Exception("Method PrefConverter.serialize not implemented")}
) {

    // Stored under the key text "UUID". The empty default is a plain String, so it cannot be told
    // apart from a stored empty value.
    object DeviceId : Pref<String>(key = UUID, default = "")
    object AuthToken : Pref<String>(key = AUTH_TOKEN, default = "")
    object OneSignalUserIdHash : Pref<String>(key = ONE_SIGNAL_USER_ID_HASH, default = "")
    object AuthProvider : Pref<String>(key = AUTH_PROVIDER, default = "")
    // The Profile() default is created once, when the object is initialised, and this same
    // instance is the default on every access.
    object ProfileObj : Pref<Profile>(
        key = PROFILE,
        default = Profile(),
        converter = ProfileConverter()
    )
    object FavoritesUser : Pref<Int>(key = FAVORITES_USER, default = 0)

    // The key text is "ACTIVE_TASKS_NUMBER", not a name built from "favorites". Only the
    // companion's string value is the key.
    object ActiveFavoritesNumber : Pref<Int>(key = ACTIVE_FAVORITES_NUMBER, default = 0)
    // The default is the code of whatever getByCodeOrDefault() returns when called with no
    // argument, worked out once at object initialisation. The entry stores an Int code, not the
    // enum itself.
    object Theme : Pref<Int>(key = THEME, default = ThemeType.getByCodeOrDefault().code)
    // Color is keyed by the text "THEME", while Theme uses "THEME_APP" and DrawableBackground uses
    // "COLOR". Keys must be matched by their string values, not by their constant names.
    object Color : Pref<Int>(key = COLOR, default = ColorType.getByCodeOrDefault().code)
    object DrawableBackground : Pref<Int>(key = DRAWABLE_BACKGROUND, default = DrawableBackgroundType.getByCodeOrDefault().code)
    object OnboardingCardShowed : Pref<Boolean>(key = ONBOARDING_CARD_SHOWED, default = false)
    object OnboardingFavoriteShowed : Pref<Boolean>(key = ONBOARDING_FAVORITE_SHOWED, default = false)
    object OnboardingWidgetShowed : Pref<Boolean>(key = ONBOARDING_WIDGET_SHOWED, default = false)
    object OnboardingPlanShowed : Pref<Boolean>(key = ONBOARDING_PLAN_SHOWED, default = false)
    object OnboardingSkillsShowed : Pref<Boolean>(key = ONBOARDING_SKILLS_SHOWED, default = false)
    object OnboardingAuthShowed : Pref<Boolean>(key = ONBOARDING_AUTH_SHOWED, default = false)
    object OnboardingNextElementShowed : Pref<Boolean>(key = ONBOARDING_NEXT_ELEMENT_SHOWED, default = false)
    // This counter is stored as a Long starting at 0L, unlike the Int counters such as
    // LoadAppCount.
    object SwipeCardsNumber : Pref<Long>(key = SWIPE_CARDS_NUMBER, default = 0L)
    // Both timestamps are Long values that default to 0L. Any stored time compares as later than
    // this default.
    object LastAppRateTimestamp : Pref<Long>(key = LAST_APP_RATE_TIMESTAMP, default = 0L)
    object LastStartTimestamp : Pref<Long>(key = LAST_START_TIMESTAMP, default = 0L)
    // The latitude and its partner longitude are Float values defaulting to 0.0f. A pair of (0.0f,
    // 0.0f) is also a real coordinate, so the default cannot be told apart from a stored point
    // there.
    object PositionLat : Pref<Float>(key = POSITION_LAT, default = 0.0f)
    object PositionLong : Pref<Float>(key = POSITION_LONG, default = 0.0f)
    object AdsStatusObj : Pref<AdvertisingStatus>(
        key = ADS_STATUS,
        default = AdvertisingStatus(),
        converter = AdvertisingStatusConverter()
    )
    object SubStatusObj : Pref<SubscriptionStatus>(
        key = SUB_STATUS,
        default = SubscriptionStatus(),
        converter = SubscriptionStatusConverter()
    )
    object CountryCode : Pref<String>(key = COUNTRY_CODE, default = "")
    object IsAddCalendar : Pref<Boolean>(key = IS_ADD_CALENDAR, default = false)
    // This entry is stored under the key text "POSITION_FILTER_TASK".
    object PositionFilterFavorites : Pref<Int>(
        key = POSITION_FILTER_FAVORITES,
        default = 0
    )
    object LoadAppCount : Pref<Int>(key = LOAD_APP_COUNT, default = 0)
    // The older generation's what's-new screen: the version code whose news were last shown.
    object WhatNewsVersionCode : Pref<Int>(key = WHAT_NEWS_VERSION_CODE, default = 0)

    companion object {
        private const val ADS_STATUS = "ADVERTISING_STATUS"
        private const val POSITION_LAT = "POSITION_LAT"
        private const val POSITION_LONG = "POSITION_LONG"
        private const val SWIPE_CARDS_NUMBER = "SWIPE_CARDS_NUMBER"
        private const val UUID = "UUID"
        /**
         * The OneSignal user id hash is stored under the key text "AUTH_HASH", which is close to
         * AUTH_TOKEN. Keep the two keys distinct.
         */
        private const val ONE_SIGNAL_USER_ID_HASH = "AUTH_HASH"
        private const val AUTH_TOKEN = "AUTH_TOKEN"
        private const val AUTH_PROVIDER = "AUTH_PROVIDER"
        private const val PROFILE = "PROFILE"
        private const val SUB_STATUS = "SUB_STATUS"
        private const val FAVORITES_USER = "FAVORITES_USER"
        private const val BALANCE_USER = "BALANCE_USER"
        private const val ACTIVE_FAVORITES_NUMBER = "ACTIVE_TASKS_NUMBER"
        private const val COLOR = "THEME"
        private const val DRAWABLE_BACKGROUND = "COLOR"
        private const val THEME = "THEME_APP"
        /**
         * The key text ends in "_2", so it is not the same key as the unsuffixed name.
         */
        private const val ONBOARDING_CARD_SHOWED = "SHOW_CARD_ON_BOARDING_2"
        private const val ONBOARDING_FAVORITE_SHOWED = "SHOW_FAVORITE_ONBOARDING"
        private const val ONBOARDING_WIDGET_SHOWED = "ONBOARDING_WIDGET_SHOWED"
        private const val ONBOARDING_PLAN_SHOWED = "ONBOARDING_PLAN_SHOWED"
        private const val ONBOARDING_SKILLS_SHOWED = "SHOW_SKILL_ONBOARDING"
        private const val ONBOARDING_AUTH_SHOWED = "SHOW_AUTH_ONBOARDING"
        private const val ONBOARDING_NEXT_ELEMENT_SHOWED = "SHOW_NEXT_ELEMENT_ONBOARDING"
        private const val LAST_START_TIMESTAMP = "LAST_START"
        private const val LAST_APP_RATE_TIMESTAMP = "LAST_APP_RATE_TIMESTAMP"
        private const val COUNTRY_CODE = "COUNTRY_CODE"
        private const val IS_ADD_CALENDAR = "IS_ADD_CALENDAR"
        private const val POSITION_FILTER_FAVORITES = "POSITION_FILTER_TASK"
        private const val LOAD_APP_COUNT = "LOAD_APP_COUNT"
        private const val WHAT_NEWS_VERSION_CODE = "WHAT_NEWS_VERSION_CODE"
    }

}
