package app.idea;

import ai.treep.data.network.AuthNetwork;

import app.prefs.AppPreferences;
import app.data.api.SubscriptionRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDataSource implements SubscriptionRepository {
    public final AuthNetwork authNetwork;
    public final AppPreferences prefs;

    public SessionDataSource(AuthNetwork authNetwork, AppPreferences appPreferences) {
        Intrinsics.k(authNetwork, "authNetwork");
        Intrinsics.k(appPreferences, "prefs");
        this.authNetwork = authNetwork;
        this.prefs = appPreferences;
    }

    @Override
    public ek.x_2<Boolean> isSubscribed() {
        RepositoryCallable callable = new RepositoryCallable(this);
        return new sk.f_2<>(callable, 1);
    }
}
