/*
 * Stands in for Lingver (com.github.YarikSOffice:lingver), which no registry here serves: the locale
 * the user chose for the app, kept in preferences and applied to the application and to every
 * activity as it is created.
 */
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import java.util.Locale

/**
 * Offers only the Locale forms of init and setLocale and no way to follow the system locale,
 * whereas Lingver also takes language strings and has setFollowSystemLocale; here the stored
 * locale, or the default, is always applied.
 */
class Lingver private constructor(private val prefs: SharedPreferences, private val defaultLocale: Locale) {

    fun getLocale(): Locale {
        val language = prefs.getString(KEY_LANGUAGE, null) ?: return defaultLocale
        return Locale(language, prefs.getString(KEY_COUNTRY, "")!!, prefs.getString(KEY_VARIANT, "")!!)
    }

    fun setLocale(context: Context, locale: Locale) {
        prefs.edit()
            .putString(KEY_LANGUAGE, locale.language)
            .putString(KEY_COUNTRY, locale.country)
            .putString(KEY_VARIANT, locale.variant)
            .apply()
        apply(context, locale)
        if (context.applicationContext !== context) apply(context.applicationContext, locale)
    }

    private fun apply(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        private const val PREFERENCES = "lingver_preference"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_COUNTRY = "country"
        private const val KEY_VARIANT = "variant"

        private var instance: Lingver? = null

        @JvmStatic
        fun getInstance(): Lingver = checkNotNull(instance) { "Lingver should be initialized first" }

        /** Applies the stored locale (or [defaultLocale]) now, to each new activity and after a configuration change. */
        /** For tests: a new application in the same process may initialise it again. */
        @JvmStatic
        fun reset() {
            instance = null
        }

        @JvmStatic
        fun init(application: Application, defaultLocale: Locale): Lingver {
            check(instance == null) { "Already initialized" }
            val lingver = Lingver(application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE), defaultLocale)
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = lingver.apply(activity, lingver.getLocale())
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
            application.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) = lingver.apply(application, lingver.getLocale())
                override fun onLowMemory() {}
            })
            lingver.apply(application, lingver.getLocale())
            instance = lingver
            return lingver
        }
    }
}
