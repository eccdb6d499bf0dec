/*
 * launch hands back the cache repository's clearCache Completable as it is, with no scheduler
 * applied; callers pick one from the public schedulers.
 */
package storage

import app.data.api.CacheRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Completable

/**
 * Looks up the device's country (the ip lookup behind [CacheRepository] stores Pref.CountryCode),
 * which picks the ad network in AdsSelector.
 */
class AdsStorage(
    val schedulers: SchedulerProvider,
    private val cacheRepository: CacheRepository
) {

    fun launch(): Completable = cacheRepository.clearCache()
}
