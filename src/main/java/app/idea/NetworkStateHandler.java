/*
 * Responds to each connectivity change for SocketConnectionManager. On CONNECTED it disconnects
 * the socket, but only while the manager's connected flag is true. On DISCONNECTED it connects the
 * socket.
 */
package app.idea;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import android.net.NetworkInfo;

public final class NetworkStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SocketConnectionManager manager;

    public NetworkStateHandler(SocketConnectionManager socketConnectionManager) {
        super(1);
        this.manager = socketConnectionManager;
    }

    @Override
    public Object invoke(Object o) {
        SocketConnectionManager socketConnectionManager;
        NetworkInfo.State state = ((Connectivity) o).state();

        // The flag is read only when the state is CONNECTED. Any other state, such as CONNECTING,
        // matches neither branch and does nothing.
        if (state == NetworkInfo.State.CONNECTED && (socketConnectionManager = this.manager).connected) {
            socketConnectionManager.socketManager.disconnect();
        } else if (state == NetworkInfo.State.DISCONNECTED) {
            this.manager.socketManager.connect();
        }

        return kotlin.Unit.INSTANCE;
    }

}
