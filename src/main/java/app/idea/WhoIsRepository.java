/*
 * Implements clearCache by fetching a WhoIsModel from ExternalNetwork and storing its country code
 * in AppPreferences under Pref.CountryCode. A local function turns the fetched model into a
 * Completable, which is passed to flatMapCompletable through MapFunction. The preference write
 * therefore runs only after the fetch succeeds, and nothing is written if the fetch fails.
 */
package app.idea;

import ai.treep.app.core.presentation.MapFunction;
import ai.treep.data.network.ExternalNetwork;
import ai.treep.data.network.model.WhoIsModel;
import ai.treep.domain.global.model.Pref;
import app.data.api.CacheRepository;
import prefs.AppPreferences;

public final class WhoIsRepository implements CacheRepository {
    public final AppPreferences prefs;
    public final ExternalNetwork externalNetwork;

    public WhoIsRepository(AppPreferences prefs,
                           ExternalNetwork externalNetwork) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefs, "prefs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(externalNetwork, "externalNetwork");
        this.prefs = prefs;
        this.externalNetwork = externalNetwork;
    }

    @Override
    public io.reactivex.Completable clearCache() {
        io.reactivex.Single dataNetworkUser = externalNetwork.getDataNetworkUser();

        // Turns each fetched model into a Completable that runs an action with it.
        final class WhoIsToCompletable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            WhoIsToCompletable() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                WhoIsModel whoIsModel = (WhoIsModel) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(whoIsModel, "it");
                String countryCode = whoIsModel.getCountryCode();
                // A null country code is stored as an empty string, so the preference is written
                // whenever a model arrives. The write runs when flatMapCompletable subscribes to
                // this Completable.
                return io.reactivex.Completable.fromAction(() -> prefs.set(Pref.CountryCode.INSTANCE, countryCode != null ? countryCode : ""));
            }
        }

        return dataNetworkUser.flatMapCompletable(new MapFunction(new WhoIsToCompletable(), 26));
    }

}
