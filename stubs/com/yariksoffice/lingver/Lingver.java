// Stands in for com.yariksoffice.lingver.Lingver (com.github.YarikSOffice:lingver), which no
// registry here serves: the members the app calls. It keeps the chosen locale in its own
// preferences (the given default until one is chosen) and applies it to the app and to every
// activity as it is created, and again after a configuration change.
package com.yariksoffice.lingver;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

public class Lingver {
    private static final String PREFERENCES = "lingver_preference";
    private static final String LANGUAGE = "language_key";
    private static final String COUNTRY = "country_key";

    private static Lingver instance;

    private final SharedPreferences preferences;
    private final Locale defaultLocale;

    private Lingver(Application application, Locale defaultLocale) {
        this.preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.defaultLocale = defaultLocale;
    }

    public static Lingver init(Application application, Locale defaultLocale) {
        if (instance != null) {
            throw new IllegalStateException("Already initialized");
        }
        Lingver lingver = new Lingver(application, defaultLocale);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                lingver.apply(activity, lingver.getLocale());
            }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override public void onConfigurationChanged(Configuration newConfig) {
                lingver.apply(application, lingver.getLocale());
            }
            @Override public void onLowMemory() { }
        });
        lingver.apply(application, lingver.getLocale());
        instance = lingver;
        return lingver;
    }

    public static Lingver getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Lingver should be initialized first");
        }
        return instance;
    }

    public Locale getLocale() {
        String language = preferences.getString(LANGUAGE, null);
        if (language == null) {
            return defaultLocale;
        }
        return new Locale(language, preferences.getString(COUNTRY, ""));
    }

    public void setLocale(Context context, Locale locale) {
        preferences.edit().putString(LANGUAGE, locale.getLanguage()).putString(COUNTRY, locale.getCountry()).apply();
        apply(context, locale);
        if (context.getApplicationContext() != context) {
            apply(context.getApplicationContext(), locale);
        }
    }

    @SuppressWarnings("deprecation")
    private void apply(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
