package app.idea;

import ai.treep.data.network.AuthNetwork;

import app.prefs.AppPreferences;
import app.data.api.SubscriptionRepository;

import z6.g_2;

public final class SessionDataSource implements SubscriptionRepository {
    public final AuthNetwork authNetwork;
    public final AppPreferences prefs;

    public SessionDataSource(AuthNetwork authNetwork, AppPreferences appPreferences) {
        g_2.k(authNetwork, "authNetwork");
        g_2.k(appPreferences, "prefs");
        this.authNetwork = authNetwork;
        this.prefs = appPreferences;
    }

    @Override
    public ek.x_2<Boolean> isSubscribed() {
        RepositoryCallable callable = new RepositoryCallable(this);
        return new sk.f_2<>(callable, 1);
    }
}
