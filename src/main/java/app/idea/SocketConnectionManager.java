/*
 * Owns a socket and exposes three SettingsRepository operations as Completables that run
 * SocketConnectionAction sequences. The constructor starts two subscriptions straight away. Socket
 * events of type ActiveTasksSocketModel are handled on the UI scheduler. Network connectivity
 * changes drive NetworkStateHandler, which connects or disconnects the socket. The connected flag
 * is shared: the actions write it and NetworkStateHandler reads it.
 */
package app.idea;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

import ai.treep.data.network.model.socket.ActiveTasksSocketModel;
import app.data.api.SettingsRepository;
import app.splash.flow.FunctionConsumer;
import prefs.AppPreferences;
import app.util.mapping.SchedulerProvider;
import app.socket2.SocketApi;

import android.content.Context;
import android.os.Build;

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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(socketManager, "socketManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.context = context;
        this.socketManager = socketManager;
        this.schedulersProvider = schedulersProvider;
        this.prefs = prefs;
        // observeOn comes before doOnNext, so the handler runs on the UI scheduler for each socket
        // event.
        socketManager.observe(ActiveTasksSocketModel.class)
                .observeOn(schedulersProvider.getUiScheduler())
                .doOnNext(new FunctionConsumer(new ActiveFavoritesCountHandler(this), 20))
                .subscribe();
        // The try covers only building and subscribing the connectivity stream. An exception
        // thrown there is dropped, and the manager is left without connectivity handling.
        try {
            // The library picks the observing strategy by API level (M and above, or older).
            // doOnNext comes before observeOn here, so NetworkStateHandler runs on the thread that
            // emits the state, not on the UI scheduler.
            ReactiveNetwork.observeNetworkConnectivity(context).doOnNext(new FunctionConsumer(new NetworkStateHandler(this), 19)).observeOn(schedulersProvider.getUiScheduler()).subscribe();
        } catch (Exception ignored) {
        }
    }

    @Override
    public io.reactivex.Completable resetPreferences() {
        // fromAction runs the action on each subscription, not when this method is called. Kind 0
        // disconnects and sets connected to true.
        return io.reactivex.Completable.fromAction(new SocketConnectionAction(this, 0));
    }

    @Override
    public io.reactivex.Completable clearHistory() {
        // Kind 2 reaches the default branch: connect, then disconnect, then set connected to true.
        return io.reactivex.Completable.fromAction(new SocketConnectionAction(this, 2));
    }

    @Override
    public io.reactivex.Completable clearDrafts() {
        // Kind 1 clears connected and then connects.
        return io.reactivex.Completable.fromAction(new SocketConnectionAction(this, 1));
    }
}
