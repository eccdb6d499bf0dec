package app.socket2;

/**
 * On an error, disposes the client's current reconnect subscription if there is one.
 */
public final class DisposeHandler extends tl.m_2 implements sl.l_2 {
    public final SocketClient client;

    @Override
    public Object invoke(Object obj) {
        // The throwable itself is ignored.
        Throwable error = (Throwable) obj;
        // The field is not cleared afterwards, so it still points to the disposed subscription.
        gk.b_2 sr = client.reconnectDisposable;
        if (sr != null) {
            sr.dispose();
        }
        return jl.l_2.a;
    }

    public DisposeHandler(SocketClient socketClient) {
        super(1);
        this.client = socketClient;
    }
}
