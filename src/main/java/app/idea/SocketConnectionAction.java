/*
 * Runs one of three fixed socket sequences on SocketConnectionManager, chosen by kind, for use
 * with Completable.fromAction. Kind 0 disconnects and sets connected to true. Kind 1 clears the
 * flag and then connects. Any other kind connects, disconnects and sets the flag.
 * NetworkStateHandler reads this flag before disconnecting on a CONNECTED state, so these actions
 * decide what it does later.
 */
package app.idea;

public final class SocketConnectionAction implements io.reactivex.functions.Action {
    // Selects which socket operations run() performs.
    public final int kind;
    public final SocketConnectionManager manager;

    public SocketConnectionAction(SocketConnectionManager socketConnectionManager, int i) {
        this.kind = i;
        this.manager = socketConnectionManager;
    }

    @Override
    public final void run() {
        int i = this.kind;
        SocketConnectionManager socketConnectionManager = this.manager;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(socketConnectionManager, "this$0");
                socketConnectionManager.socketManager.disconnect();
                // The flag is set only after disconnect returns. If disconnect throws, the flag
                // keeps its old value and fromAction reports the error.
                socketConnectionManager.connected = true;
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(socketConnectionManager, "this$0");
                socketConnectionManager.connected = false;
                socketConnectionManager.socketManager.connect();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(socketConnectionManager, "this$0");
                socketConnectionManager.socketManager.connect();
                socketConnectionManager.socketManager.disconnect();
                socketConnectionManager.connected = true;
                return;
        }
    }
}
