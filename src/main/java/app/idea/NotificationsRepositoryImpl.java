/*
 * Implements clearSession by requesting a OneSignal hash from NotificationsNetwork and writing it
 * into AppPreferences under Pref.OneSignalUserIdHash. flatMapCompletable chains the write after
 * the request, so it runs only once the request succeeds. A failed request ends the Completable
 * with that error and leaves the preference unchanged.
 */
package app.idea;

import ai.treep.data.network.NotificationsNetwork;
import ai.treep.data.network.model.OneSignalHashModel;
import app.data.api.SessionRepository;
import prefs.AppPreferences;
import ai.treep.domain.global.model.Pref;

public final class NotificationsRepositoryImpl implements SessionRepository {

    public final AppPreferences prefs;

    public final NotificationsNetwork notificationsNetwork;

    public NotificationsRepositoryImpl(AppPreferences prefs, NotificationsNetwork notificationsNetwork) {
        this.prefs = prefs;
        this.notificationsNetwork = notificationsNetwork;
    }

    @Override
    public io.reactivex.Completable clearSession() {
        return notificationsNetwork.onesignalHash().flatMapCompletable(new RxFunctionAdapter(new OneSignalHashCallback(), 21));
    }

    /**
     * An inner class, so the write can reach the outer prefs field.
     */
    private final class OneSignalHashCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

        OneSignalHashCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            var hashModel = (OneSignalHashModel) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hashModel, "it");

            // The fetched hash is stored; a null hash fails the write.
            return io.reactivex.Completable.fromAction(() -> prefs.set(Pref.OneSignalUserIdHash.INSTANCE, hashModel.getHash()));
        }
    }

}
