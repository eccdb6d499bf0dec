package app.socket2;

import app.socket.WebSocketEvent;

/**
 * Bound function reference for SocketClient.onSuccessEvent: Received events are pushed to the
 * client's eventRelay through a(), and all other event types are dropped.
 */
public final class SuccessEventRef extends tl.j_2 implements sl.l_2 {
    @Override
    public Object invoke(Object p1) {
        WebSocketEvent event = (WebSocketEvent) p1;
        // The receiver passed to the constructor must be a SocketClient, or this cast fails.
        SocketClient client = (SocketClient) receiver;
        // Only received messages are passed on to the event relay
        if (event instanceof WebSocketEvent.Received) {
            ((WebSocketEvent.Received) event).getMessage();
            ((ki.c_2) client.eventRelay).a(event);
        }
        return jl.l_2.a;
    }

    public SuccessEventRef(Object obj) {
        super(1, obj, SocketClient.class, "onSuccessEvent", "onSuccessEvent(Lai/treep/data/core/socket/WebSocketEvent;)V", 0);
    }
}
