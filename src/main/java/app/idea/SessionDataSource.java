/*
 * Answers whether the user is subscribed from locally stored preferences rather than from the
 * network.
 */
package app.idea;

import ai.treep.domain.global.model.Pref;
import ai.treep.domain.model.type.ProductStatusType;

import ai.treep.data.network.AuthNetwork;

import prefs.AppPreferences;
import app.data.api.SubscriptionRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDataSource implements SubscriptionRepository {
    public final AuthNetwork authNetwork;
    public final AppPreferences prefs;

    public SessionDataSource(AuthNetwork authNetwork, AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(authNetwork, "authNetwork");
        Intrinsics.checkNotNullParameter(appPreferences, "prefs");
        this.authNetwork = authNetwork;
        this.prefs = appPreferences;
    }

    @Override
    public io.reactivex.Single<Boolean> isSubscribed() {
        // True for every ads status except NOT_BOUGHT.
        return io.reactivex.Single.fromCallable(() -> prefs.get(Pref.AdsStatusObj.INSTANCE).get().getType() != ProductStatusType.NOT_BOUGHT);
    }
}
