/*
 * Lists every analytics event the app can report, each bound to the fixed string that the trackers
 * send as the event name. FirebaseTracker passes value to FirebaseAnalytics.logEvent and
 * YandexTracker passes it to YandexMetrica.reportEvent, while CompositeTracker forwards the
 * constant itself unchanged, so this string is what appears in both backends.
 */
package app.metrics;

public enum AnalyticsEvent {

    /**
     * Every value in this list is the constant's name in lower case, for example IDEA_OPEN_LINK
     * gives idea_open_link; keeping that pattern for new constants keeps the reported names
     * predictable.
     */
    RUN_APPLICATION("run_application"),
    SETTINGS("settings"),

    /**
     * Blank lines only group constants for reading; nothing shown reads ordinal(), but inserting a
     * constant mid-list shifts the ordinal of every later one.
     */
    IDEA_SCREEN("idea_screen"),
    IDEA_OPEN_LINK("idea_open_link"),
    IDEA_HIDE("idea_hide"),
    IDEA_SHARE("idea_share"),
    IDEA_LIKE("idea_like"),
    IDEA_CARD_VISIT("idea_card_visit"),
    IDEA_SEARCH("idea_search"),
    IDEA_SWIPE_NEXT("idea_swipe_next"),
    IDEA_RETURN_LAST("idea_return_last"),
    IDEA_USER_CLICK("idea_user_click"),
    IDEA_LOCATION_CLICK("idea_location_click"),
    IDEA_HASHTAGS_CLICK("idea_hashtags_click"),

    CARD_SWIPE("card_swipe"),
    ACTIVITY_CARD("activity_card"),

    IDEA_COMMENT_COMPLAINT("idea_comment_complaint"),
    IDEA_COMMENT_COMPLAINT_DIALOG("idea_comment_complaint_dialog"),
    IDEA_COMPLAINT_DIALOG("idea_complaint_dialog"),
    IDEA_COMPLAINT("idea_complaint"),

    OPEN_USER_AGREEMENT("open_user_agreement"),
    OPEN_CONF_POLICY("open_conf_policy"),

    RESTORE_PURCHASES("restore_purchases"),
    OPEN_PUSH("open_push"),
    OPEN_DEEPLINK("open_deeplink"),

    AUTH_SOCIAL_SCREEN("auth_social_screen"),
    AUTHORIZATION_SOCIAL("authorization_social"),

    SKILLS_SCREEN("skills_screen"),
    SKILL_SCREEN("skill_screen"),

    START_SKILL("start_skill"),
    SKILL_ACTIVITY_COMPLETE("skill_activity_complete"),
    SKILL_FINISH("skill_finish"),
    SKILL_RESET("skill_reset"),
    SKILL_RATE("skill_rate"),
    SEARCH_SKILLS("search_skills"),
    SKILL_DELETE("skill_delete"),
    BUY_DISABLE_ADS("buy_disable_ads"),

    ABOUT_SCREEN("about_screen"),
    RATE_APP_SUCCESS("rate_app_success"),
    /**
     * At 30 characters, buy_disable_ads_profile_button is the longest value here, inside the
     * 40-character limit Firebase puts on event names.
     */
    BUY_DISABLE_ADS_PROFILE_BUTTON("buy_disable_ads_profile_button"),

    FAVORITES_SCREEN("favorites_screen"),
    FAVORITES_CHECK("favorites_check"),
    FAVORITES_CALENDAR("favorites_calendar"),
    FAVORITES_DELETE("favorites_delete"),
    FAVORITES_ADD("favorites_add"),
    FAVORITES_SEARCH("favorites_search"),
    FAVORITES_CHANGE_FILTER("favorites_change_filter"),
    SKILL_SHARE("skill_share"),

    CHANGE_THEME("change_theme"),
    CHANGE_COLOR("change_color"),

    AUTHORIZATION_ANONYMOUS("authorization_anonymous"),
    SERVER_ERROR("server_error"),

    COMMENTS_SCREEN("comments_screen"),
    SEND_COMMENT("send_comment"),

    EDIT_USERNAME_SCREEN("edit_username_screen"),
    EDIT_USERNAME("edit_username"),

    START_ADS_SHOW("start_ads_show"),
    SMARTS_ADS_SHOW("smarts_ads_show"),

    SHOW_PLAN_ONBOARDING("show_plan_onboarding"),
    SHOW_PLANNED_ONBOARDING("show_planned_onboarding"),
    SHOW_CARD_ONBOARDING("show_card_onboarding"),

    LOCATION_PERMISSION_SCREEN("location_permission_screen"),
    ACTIVITY_HISTORY_SCREEN("activity_history_screen"),
    NOTIFICATION_EVENTS_SCREEN("notification_events_screen"),
    ACHIEVEMENTS_SCREEN("achievements_screen"),
    ACHIEVEMENT_SCREEN("achievement_screen"),
    OPEN_FILTERS("open_filters"),
    SCREENSHOT("screenshot"),
    REQUIRE_UPDATE_DIALOG("require_update_dialog"),
    MIN_UPDATE_DIALOG("min_update_dialog"),

    REQUIRE_UPDATE_BUTTON("require_update_button"),
    MIN_UPDATE_BUTTON("min_update_button"),
    SYSTEM_CALENDAR_CHECK("system_calendar_check"),
    BANNER_ADS_SHOW("banner_ads_show"),
    CHANGE_THEME_PATTERN("change_theme_pattern"),
    ADD_WIDGET_DIALOG("add_widget_dialog"),
    ADD_WIDGET("add_widget"),
    DELETE_WIDGET("delete_widget"),

    MY_SKILLS_SCREEN("my_skills_screen"),
    ACTIVITIES_SCREEN("activities_screen"),
    PROFILE_SCREEN("profile_screen"),
    PROFILE_SHARE("profile_share"),
    TOOLS_SCREEN("tools_screen"),

    MAIN_FLOW("main_flow"),
    MAIN_NAVIGATION("main_navigation"),

    ALGORITHM_SWICH("algorithm_swich"),
    CARD_ENDED("card_ended"),

    DISABLE_ADS_LABEL_CLICK("disable_ads_label_click"),

    IDEA_CREATE_SCREEN("idea_create_screen"),
    IDEA_CREATE("idea_create"),

    PROFILE_CHANGE_PHOTO("profile_change_photo"),
    PROFILE_EDIT_SCREEN("profile_edit_screen"),

    PROFILE_LINK_COPY("profile_link_copy"),
    PROFILE_FAVORITES_COUNT_CLICK("profile_favorites_count_click");


    /**
     * Public and final, read directly by the trackers rather than through a getter; changing a
     * string renames the event in the analytics backends, and earlier data stays under the old
     * name.
     */
    public final String value;

    /**
     * Runs once per constant when the enum class is initialized, so each value is fixed for the
     * life of the process.
     */
    AnalyticsEvent(String value) {
        this.value = value;
    }
}
