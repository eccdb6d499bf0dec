package app.idea;

import ai.treep.data.network.model.socket.ActiveTasksSocketModel;
import app.data.api.SettingsRepository;
import app.splash.flow.FunctionConsumer;
import preferences.AppPreferences;
import app.util.mapping.SchedulerProvider;
import app.socket2.SocketApi;

import android.content.Context;
import android.os.Build;

/**
 * Connects socket state to network changes and exposes the settings operations as socket actions.
 */
public final class SocketConnectionManager implements SettingsRepository {
    public final Context context;
    public final SocketApi socketManager;
    public final SchedulerProvider schedulersProvider;
    public final AppPreferences prefs;

    // Whether the socket is to be brought back when the network reconnects.
    public boolean connected;

    public SocketConnectionManager(Context context,
                                   SocketApi socketManager,
                                   SchedulerProvider schedulersProvider,
                                   AppPreferences prefs) {
        z6.g_2.k(context, "context");
        z6.g_2.k(socketManager, "socketManager");
        z6.g_2.k(schedulersProvider, "schedulersProvider");
        z6.g_2.k(prefs, "prefs");
        this.context = context;
        this.socketManager = socketManager;
        this.schedulersProvider = schedulersProvider;
        this.prefs = prefs;
        // doOnNext follows observeOn, so ActiveFavoritesCountHandler runs on the UI scheduler.
        socketManager.observe(ActiveTasksSocketModel.class)
                .observeOn(schedulersProvider.getUiScheduler())
                .doOnNext(new FunctionConsumer(new ActiveFavoritesCountHandler(this), 20))
                .subscribe();
        // Any exception while setting up network monitoring is dropped. The manager is still
        // built, but without network-state handling.
        try {
            // API 23 (M) and above use da.c_2; older devices use da.a_2.
            ca.a_2 strategy = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                    new da.c_2() :
                    new da.a_2();
            ba.b_2.a(context, "context == null");
            ba.b_2.a(strategy, "strategy == null");
            // doOnNext comes before observeOn here, so NetworkStateHandler runs on the thread that
            // emits the state, not on the UI scheduler.
            strategy.a(context).doOnNext(new FunctionConsumer(new NetworkStateHandler(this), 19)).observeOn(schedulersProvider.getUiScheduler()).subscribe();
        } catch (Exception ignored) {
        }
    }

    /**
     * Each settings call wraps a SocketConnectionAction: kind 0 here, 2 for clearHistory, 1 for
     * clearDrafts. Building the action only stores its fields.
     */
    @Override
    public ek.b_2 resetPreferences() {
        return new nk.c_2(new SocketConnectionAction(this, 0));
    }

    @Override
    public ek.b_2 clearHistory() {
        return new nk.c_2(new SocketConnectionAction(this, 2));
    }

    @Override
    public ek.b_2 clearDrafts() {
        return new nk.c_2(new SocketConnectionAction(this, 1));
    }
}
