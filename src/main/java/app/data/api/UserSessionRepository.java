package app.data.api;

import rx.Observable;
import rx.RxSingle;

/**
 * The user id is observed as a stream, while access is a one-off check.
 */
public interface UserSessionRepository {
   RxSingle<Boolean> hasAccess();

   Observable<Long> observeUserId();
}
