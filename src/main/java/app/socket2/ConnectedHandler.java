package app.socket2;

import app.socket.WebSocketEvent;

/**
 * Handles a Closed event by setting the client's state to 1, the same state ErrorHandler2 sets on
 * an error.
 */
public final class ConnectedHandler extends tl.m_2 implements sl.l_2 {
    public final SocketClient client;

    @Override
    public Object invoke(Object obj) {
        // The cast rejects any other event type, but the closed event's contents are never read.
        WebSocketEvent.Closed event = (WebSocketEvent.Closed) obj;
        this.client.setState(1);
        return jl.l_2.a;
    }

    public ConnectedHandler(SocketClient socketClient) {
        super(1);
        this.client = socketClient;
    }
}
