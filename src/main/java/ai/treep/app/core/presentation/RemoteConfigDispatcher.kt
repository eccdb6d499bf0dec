package ai.treep.app.core.presentation

import androidx.annotation.Keep
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.c_2
import io.reactivex.Observable
import sa.k_2
import yg.b1_2

class RemoteConfigDispatcher(private val config: Config) {

    private val relay = ki.b_2<Config>()

    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        // Applies the minimum fetch interval and the fetch timeout to the remote config
        val settingsBuilder = mh.b_2.b_3()
        settingsBuilder.b = MINIMUM_FETCH_INTERVAL_IN_SECONDS
        settingsBuilder.a = FETCH_TIMEOUT_SECONDS
        val configSettings = mh.b_2(settingsBuilder, null)

        com.google.android.gms.tasks.d_2.c(remoteConfig.b, b1_2(remoteConfig, configSettings))
    }

    fun updateConfigs() {
        // Fetches the remote values, activates them and publishes the parsed configs
        val fetchHandler = remoteConfig.f
        // The stored interval wins over the constant set in init once settings have been applied.
        val minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", c_2.i)
        fetchHandler.e.b().m(fetchHandler.c, k_2(fetchHandler, minimumFetchInterval))
                .t(g.a_2.k)
                .u(remoteConfig.b, mh.a_2(remoteConfig, 0))
                .c { task ->
                    if (task.s()) {
                        // A parse that yields null falls back to the defaults, so each field below
                        // is never null.
                        val appConfig: Config.AppConfig =
                                oh.c_2().a().b<Config.AppConfig>(
                                        FirebaseRemoteConfig.getInstance().b(CONFIG_KEY_APP),
                                        object : vh.a_2<Config.AppConfig>() {}.type)
                                ?: Config.AppConfig()
                        val adsConfig: Config.AdsConfig =
                                oh.c_2().a().b<Config.AdsConfig>(
                                        FirebaseRemoteConfig.getInstance().b(CONFIG_ADS),
                                        object : vh.a_2<Config.AdsConfig>() {}.type)
                                ?: Config.AdsConfig()
                        val experimentalSettings: Config.ExperimentalConfig =
                                oh.c_2().a().b<Config.ExperimentalConfig>(
                                        FirebaseRemoteConfig.getInstance().b(CONFIG_EXPERIMENTAL_CONFIG),
                                        object : vh.a_2<Config.ExperimentalConfig>() {}.type)
                                ?: Config.ExperimentalConfig()
                        val commonConfig: Config.CommonConfig =
                                oh.c_2().a().b<Config.CommonConfig>(
                                        FirebaseRemoteConfig.getInstance().b(CONFIG_COMMON),
                                        object : vh.a_2<Config.CommonConfig>() {}.type)
                                ?: Config.CommonConfig()

                        // The shared config instance is updated in place before the copy is
                        // published, so direct readers and subscribers see the same values.
                        config.appConfig = appConfig
                        config.experimentalSettings = experimentalSettings
                        config.commonConfig = commonConfig
                        config.adsConfig = adsConfig
                        relay.a(Config(appConfig, experimentalSettings, commonConfig, adsConfig))
                    } else {
                        // On a failed fetch, subscribers receive all defaults while the shared
                        // config keeps its previous values.
                        relay.a(Config())
                    }
                }
    }

    fun asObservable(): Observable<RemoteConfigDispatcher.Config> {
        return relay.hide()
    }

    /**
     * Keep stops shrinking from renaming these properties, which must match the JSON field names
     * of the remote values.
     */
    @Keep
    data class Config(var appConfig: AppConfig = AppConfig(),
                      var experimentalSettings: ExperimentalConfig = ExperimentalConfig(),
                      var commonConfig: CommonConfig = CommonConfig(),
                      var adsConfig: AdsConfig = AdsConfig()) {

        @Keep
        data class AppConfig(val minimal: Version? = null, val actual: Version? = null) {
            /**
             * 331 is compared as this build's version code. A missing minimal falls back to 188
             * and gives false. A minimal code of 340 gives 331 < 340, which is true.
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

        @Keep
        data class AdsConfig(val card: Version? = null,
                             val start: Version? = null,
                             val activity: Version? = null,
                             val plan: Version? = null) {

            /**
             * These fields have no defaults, unlike the other config classes.
             */
            @Keep
            data class Version(val enabled: Boolean,
                               val frequency: Int,
                               val delay: Int,
                               val unit: String)
        }
    }

    companion object {
        /**
         * 15 * 60 = 900 seconds between allowed fetches.
         */
        private const val MINIMUM_FETCH_INTERVAL_IN_SECONDS = 15 * 60L // 15 minutes
        private const val FETCH_TIMEOUT_SECONDS = 5L

        /**
         * These must equal the remote config parameter names exactly.
         */
        private const val CONFIG_KEY_APP = "appConfig"
        private const val CONFIG_EXPERIMENTAL_CONFIG = "experimentalConfig"
        private const val CONFIG_COMMON = "commonConfig"
        private const val CONFIG_ADS = "adsConfig"
    }
}
