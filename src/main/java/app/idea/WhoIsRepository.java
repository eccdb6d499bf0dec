package app.idea;

import ai.treep.app.core.presentation.MapFunction;
import ai.treep.data.network.ExternalNetwork;
import ai.treep.data.network.model.WhoIsModel;
import billing.DispatchRunnable;
import app.data.api.CacheRepository;
import preferences.AppPreferences;

/**
 * Implements the cache contract by fetching the network user's WhoIs data and handing each model,
 * with this repository, to a DispatchRunnable.
 */
public final class WhoIsRepository implements CacheRepository {
    public final AppPreferences prefs;
    public final ExternalNetwork externalNetwork;

    public WhoIsRepository(AppPreferences prefs,
                           ExternalNetwork externalNetwork) {
        z6.g_2.k(prefs, "prefs");
        z6.g_2.k(externalNetwork, "externalNetwork");
        this.prefs = prefs;
        this.externalNetwork = externalNetwork;
    }

    @Override
    public ek.b_2 clearCache() {
        ek.x_2 dataNetworkUser = externalNetwork.getDataNetworkUser();

        // Turns each fetched model into a Completable that runs an action with it.
        final class WhoIsToCompletable extends tl.m_2 implements sl.l_2 {
            WhoIsToCompletable() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                WhoIsModel whoIsModel = (WhoIsModel) o;
                z6.g_2.k(whoIsModel, "it");
                // The enclosing repository is passed, not the inner class instance.
                DispatchRunnable action = new DispatchRunnable(WhoIsRepository.this, whoIsModel);
                return new nk.c_2(action);
            }
        }

        // MapFunction gets tag 26 here; other call sites pass 27, 28 and 29.
        return dataNetworkUser.i(new MapFunction(new WhoIsToCompletable(), 26));
    }

}
