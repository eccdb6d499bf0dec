/*
 * Reads and clears the stored profile in AppPreferences. Each access is wrapped in a deferred Rx
 * source, so the preference is touched only when the result is subscribed, and again on each new
 * subscription.
 */
package app.idea;

import ai.treep.domain.global.model.Pref;
import prefs.AppPreferences;
import app.data.api.UserDataRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SessionPrefsDataSource implements UserDataRepository {
    public final AppPreferences prefs;

    public SessionPrefsDataSource(AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(appPreferences, "prefs");
        this.prefs = appPreferences;
    }

    @Override
    public io.reactivex.Single<Long> getUserId() {
        // The id of the stored profile.
        return io.reactivex.Single.fromCallable(() -> prefs.get(Pref.ProfileObj.INSTANCE).get().getId());
    }

    @Override
    public io.reactivex.Completable clearUserData() {
        // The stored profile is dropped.
        return io.reactivex.Completable.fromAction(() -> prefs.delete(Pref.ProfileObj.INSTANCE));
    }
}
