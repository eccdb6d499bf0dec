package app.socket2;

/**
 * Bound function reference that forwards a Throwable to SocketClient.onErrorEvent.
 */
public final class ErrorEventRef extends tl.j_2 implements sl.l_2 {
    @Override
    public Object invoke(Object p1) {
        Throwable error = (Throwable) p1;
        // The receiver object passed to the constructor must be a SocketClient, or this cast
        // fails.
        SocketClient.onErrorEvent((SocketClient) receiver, error);
        return jl.l_2.a;
    }

    public ErrorEventRef(Object obj) {
        super(1, obj, SocketClient.class, "onErrorEvent", "onErrorEvent(Ljava/lang/Throwable;)V", 0);
    }
}
