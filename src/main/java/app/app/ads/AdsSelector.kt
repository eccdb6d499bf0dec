/*
 * Chooses between the Yandex and AdMob ad providers from the stored country code. Constructing it
 * starts the ads storage through an Rx chain, and each selection reads the country preference
 * synchronously.
 */
package app.ads

import ads.admob.AdMobProvider
import ai.treep.domain.global.model.Pref
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.data.api.PreferenceStore
import app.util.mapping.SchedulerProvider
import storage.AdsStorage
import app.ads3.YandexAdsNetwork

class AdsSelector(private val yandexAdsManager: YandexAdsNetwork,
                  private val admobAdsManager: AdMobProvider) : KoinComponent {

    private val schedulers: SchedulerProvider by inject()
    private val storage: AdsStorage by inject()
    private var excludedCountries: List<String> = listOf("RU")
    private val prefs: PreferenceStore by inject()

    init {
        // Runs once per instance. Subscribing only triggers the launch; its result is ignored.
        val disposable = storage.launch()
                .subscribeOn(storage.schedulers.getUiScheduler())
                .observeOn(schedulers.getIoScheduler())
                .subscribe()
        CompositeDisposable().add(disposable)
    }

    // Falls back to "FR" when no country code is stored.
    fun getCountryCode(): String {
        // blockingGet holds the calling thread until the preference emits.
        return prefs.getStringPref(Pref.CountryCode)
                .subscribeOn(schedulers.getUiScheduler())
                .observeOn(schedulers.getUiScheduler())
                .blockingGet() ?: "FR"
    }

    fun isExcludedCountry(): Boolean {
        for (country in excludedCountries) {
            // The preference is re-read on every iteration, one blocking read per listed country.
            // Matching is exact, so case matters.
            if (country == getCountryCode()) return true
        }
        return false
    }

    // Yandex serves the listed countries, AdMob all others.
    fun getActiveAdsManager(): DataProvider {
        // A stored "RU" selects Yandex; no stored code gives "FR", which selects AdMob.
        return if (isExcludedCountry()) yandexAdsManager else admobAdsManager
    }

}
