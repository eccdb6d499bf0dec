package app.data.api;

import rx.Completable;

/**
 * This only clears, and the cache contents aren't exposed through it.
 */
public interface CacheRepository {
   Completable clearCache();
}
