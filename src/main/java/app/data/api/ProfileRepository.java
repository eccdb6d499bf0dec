package app.data.api;

import ai.treep.domain.model.Profile;

import rx.Completable;
import rx.Observable;
import rx.RxSingle;

public interface ProfileRepository {
   Completable deleteAvatar();

   RxSingle<Profile> getProfile(long profileId);

   Observable<Long> observeProfileId();

   Completable updateAvatar(String avatar);

   Completable updateUsername(String username);

   /**
    * usernameCheck yields only a Boolean for the given name and is separate from updateUsername.
    */
   RxSingle<Boolean> usernameCheck(String username);
}
