package app.data.api;

import rx.Completable;

/**
 * This only clears the session, and nothing here reads it.
 */
public interface SessionRepository {
   Completable clearSession();
}
