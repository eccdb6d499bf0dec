/*
 * Exposes an access check as a one-shot Boolean and the user id as an Observable that can emit
 * more than once.
 */
package app.data.api;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface UserSessionRepository {
   Single<Boolean> hasAccess();

   Observable<Long> observeUserId();
}
