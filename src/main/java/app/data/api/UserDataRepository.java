package app.data.api;

import rx.Completable;
import rx.RxSingle;

public interface UserDataRepository {
   Completable clearUserData();

   /**
    * The user id is read once here, while UserSessionRepository observes it as a stream.
    */
   RxSingle<Long> getUserId();
}
