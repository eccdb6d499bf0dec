package app.socket2;

import app.socket.WebSocketSession;

/**
 * Shared, stateless no-op callback: it accepts a WebSocketSession and returns jl.l_2.a without
 * reading it. It fits any place where a session callback is required.
 */
public final class IgnoreEventHandler extends tl.m_2 implements sl.l_2 {
    public static final IgnoreEventHandler INSTANCE;

    @Override
    public Object invoke(Object obj) {
        WebSocketSession session = (WebSocketSession) obj;
        return jl.l_2.a;
    }

    static {
        IgnoreEventHandler lambda;
        lambda = new IgnoreEventHandler();
        INSTANCE = lambda;
    }

    public IgnoreEventHandler() {
        super(1);
    }
}
