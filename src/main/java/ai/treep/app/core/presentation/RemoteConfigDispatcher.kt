/*
 * Loads four JSON sections from Firebase Remote Config and publishes them to subscribers as a
 * Config. The constructor applies the fetch settings. updateConfigs starts fetchAndActivate, and
 * its completion listener passes only the success flag to onFetched. On success each section is
 * parsed with Gson, copied into the Config given to the constructor and emitted as a new Config;
 * on failure a default Config is emitted. Subscribers read the stream through asObservable.
 */
package ai.treep.app.core.presentation

import androidx.annotation.Keep
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class RemoteConfigDispatcher(private val config: Config) {

    /**
     * Holds the latest emitted Config and replays it to each new subscriber; nothing is emitted
     * until the first fetch completes.
     */
    private val relay = BehaviorRelay.create<Config>()

    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        // Applies the minimum fetch interval and the fetch timeout to the remote config
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(MINIMUM_FETCH_INTERVAL_IN_SECONDS)
            .setFetchTimeoutInSeconds(FETCH_TIMEOUT_SECONDS)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    /**
     * The task's Boolean result is never read, so values are parsed and published whenever the
     * task succeeds, even if nothing new was activated.
     */
    fun updateConfigs() {
        // Fetches the remote values, activates them and publishes the parsed configs
        @Suppress("UNCHECKED_CAST")
        (remoteConfig.fetchAndActivate() as Task<Any?>).addOnCompleteListener { task -> onFetched(task.isSuccessful) }
    }

    private fun onFetched(success: Boolean) {
                    if (success) {
                        // Each key is read and parsed on its own; a null from Gson is replaced by
                        // that section's defaults.
                        val appConfig: Config.AppConfig =
                                Gson().fromJson<Config.AppConfig>(
                                        FirebaseRemoteConfig.getInstance().getString(CONFIG_KEY_APP),
                                        object : TypeToken<Config.AppConfig>() {}.type)
                                ?: Config.AppConfig()
                        val adsConfig: Config.AdsConfig =
                                Gson().fromJson<Config.AdsConfig>(
                                        FirebaseRemoteConfig.getInstance().getString(CONFIG_ADS),
                                        object : TypeToken<Config.AdsConfig>() {}.type)
                                ?: Config.AdsConfig()
                        val experimentalSettings: Config.ExperimentalConfig =
                                Gson().fromJson<Config.ExperimentalConfig>(
                                        FirebaseRemoteConfig.getInstance().getString(CONFIG_EXPERIMENTAL_CONFIG),
                                        object : TypeToken<Config.ExperimentalConfig>() {}.type)
                                ?: Config.ExperimentalConfig()
                        val commonConfig: Config.CommonConfig =
                                Gson().fromJson<Config.CommonConfig>(
                                        FirebaseRemoteConfig.getInstance().getString(CONFIG_COMMON),
                                        object : TypeToken<Config.CommonConfig>() {}.type)
                                ?: Config.CommonConfig()

                        // The constructor's Config is updated in place, so code holding that
                        // instance sees the new sections; the emitted object is a separate Config
                        // built from the same parts.
                        config.appConfig = appConfig
                        config.experimentalSettings = experimentalSettings
                        config.commonConfig = commonConfig
                        config.adsConfig = adsConfig
                        relay.accept(Config(appConfig, experimentalSettings, commonConfig, adsConfig))
                    } else {
                        // On failure subscribers receive defaults, while the shared Config keeps
                        // whatever it held before.
                        relay.accept(Config())
                    }
    }

    fun asObservable(): Observable<RemoteConfigDispatcher.Config> {
        // hide() keeps callers from casting back to the relay and pushing values themselves.
        return relay.hide()
    }

    @Keep
    data class Config(var appConfig: AppConfig = AppConfig(),
                      var experimentalSettings: ExperimentalConfig = ExperimentalConfig(),
                      var commonConfig: CommonConfig = CommonConfig(),
                      var adsConfig: AdsConfig = AdsConfig()) {

        @Keep
        data class AppConfig(val minimal: Version? = null, val actual: Version? = null) {
            /**
             * True only when the remote minimal code exceeds 331: code 340 gives true, while code
             * 331 or a missing minimal (which falls back to 188) gives false.
             */
            fun versionLessMinimal() = 331L < (minimal?.code ?: 188L)
            fun versionLessActual() = 331L < (actual?.code ?: 188L)

            @Keep
            data class Version(val code: Long? = 331L, val name: String? = "3.32.6")
        }

        @Keep
        data class ExperimentalConfig(val showTagsSearch: Boolean = false)

        @Keep
        data class CommonConfig(val revertActivities: Int = 5,
                                val nearYouDistance: Int = 30,
                                val shareDelay: Int = 10)

        /**
         * Each ad slot is optional, and a slot missing from the JSON stays null.
         */
        @Keep
        data class AdsConfig(val card: Version? = null,
                             val start: Version? = null,
                             val activity: Version? = null,
                             val plan: Version? = null) {

            @Keep
            data class Version(val enabled: Boolean,
                               val frequency: Int,
                               val delay: Int,
                               val unit: String) {

                /**
                 * Whether an ad is due at this count: past delay, then every frequency-th one (delay 2,
                 * frequency 3: the 3rd, 6th, 9th). A frequency of 0 makes the modulo throw.
                 */
                fun isDue(count: Int) = enabled && count > delay && count % frequency == 0
            }
        }
    }

    companion object {
        /** The end of a fetch: what it brought is published. */
        @JvmStatic
        fun onConfigsFetched(dispatcher: RemoteConfigDispatcher, task: Task<*>) = dispatcher.onFetched(task.isSuccessful)

        /**
         * Within this window Firebase serves activated values from its cache instead of fetching
         * again.
         */
        private const val MINIMUM_FETCH_INTERVAL_IN_SECONDS = 15 * 60L // 15 minutes
        private const val FETCH_TIMEOUT_SECONDS = 5L

        /**
         * Remote Config parameter names whose string values onFetched parses as JSON.
         */
        private const val CONFIG_KEY_APP = "appConfig"
        private const val CONFIG_EXPERIMENTAL_CONFIG = "experimentalConfig"
        private const val CONFIG_COMMON = "commonConfig"
        private const val CONFIG_ADS = "adsConfig"
    }
}
