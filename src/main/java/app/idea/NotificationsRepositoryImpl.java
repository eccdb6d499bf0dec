package app.idea;

import ai.treep.data.network.NotificationsNetwork;
import ai.treep.data.network.model.OneSignalHashModel;
import app.data.api.SessionRepository;
import app.prefs.AppPreferences;
import billing.DispatchRunnable;

/**
 * clearSession depends on a OneSignal hash fetched from notificationsNetwork before anything else
 * runs.
 */
public final class NotificationsRepositoryImpl implements SessionRepository {

    public final AppPreferences prefs;

    public final NotificationsNetwork notificationsNetwork;

    public NotificationsRepositoryImpl(AppPreferences prefs, NotificationsNetwork notificationsNetwork) {
        this.prefs = prefs;
        this.notificationsNetwork = notificationsNetwork;
    }

    @Override
    public ek.b_2 clearSession() {
        // The hash request comes first, and its result is what OneSignalHashCallback receives.
        return notificationsNetwork.onesignalHash().i(new RxFunctionAdapter(new OneSignalHashCallback(), 21));
    }

    private final class OneSignalHashCallback extends tl.m_2 implements sl.l_2 {

        OneSignalHashCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            var hashModel = (OneSignalHashModel) o;
            z6.g_2.k(hashModel, "it");

            // DispatchRunnable receives the outer repository together with the fetched hash.
            return new nk.c_2(new DispatchRunnable(NotificationsRepositoryImpl.this, hashModel));
        }
    }

}
