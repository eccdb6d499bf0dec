/*
 * Declares profile operations: fetching a Profile by id, observing a stream of profile ids,
 * changing or deleting the avatar, changing the username, and usernameCheck, which yields a
 * Boolean for a candidate name.
 */
package app.data.api;

import ai.treep.domain.model.Profile;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface ProfileRepository {
   Completable deleteAvatar();

   Single<Profile> getProfile(long profileId);

   Observable<Long> observeProfileId();

   Completable updateAvatar(String avatar);

   Completable updateUsername(String username);

   Single<Boolean> usernameCheck(String username);
}
