/*
 * Exposes one cache-clearing action as a Completable, which signals only completion or an error.
 */
package app.data.api;

import io.reactivex.Completable;

public interface CacheRepository {
   Completable clearCache();
}
