/*
 * Offers a user id lookup as a Single and a user data clearing action as a Completable.
 */
package app.data.api;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface UserDataRepository {
   Completable clearUserData();

   Single<Long> getUserId();
}
