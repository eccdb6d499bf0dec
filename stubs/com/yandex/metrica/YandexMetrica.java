package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AppMetrica's YandexMetrica (an analytics service SDK, not rebuilt here): after
 * activation, events and revenues are kept in memory, in the order reported, and sent nowhere.
 */
public final class YandexMetrica {

    public static YandexMetricaConfig config;

    /** Reported events: name and attributes. */
    public static final List<Map.Entry<String, Map<String, Object>>> events = new ArrayList<>();

    public static final List<Revenue> revenues = new ArrayList<>();

    private YandexMetrica() {
    }

    public static String userProfileId;

    public static void setUserProfileID(String profileId) {
        userProfileId = profileId;
    }

    public static void activate(Context context, YandexMetricaConfig metricaConfig) {
        config = metricaConfig;
    }

    /**
     * Does nothing here, whereas AppMetrica's call starts tracking activity sessions through the
     * application's lifecycle callbacks.
     */
    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        if (config != null && config.statisticsSending) {
            events.add(new AbstractMap.SimpleEntry<>(eventName, attributes));
        }
    }

    public static void reportRevenue(Revenue revenue) {
        if (config != null && config.statisticsSending) {
            revenues.add(revenue);
        }
    }
}
