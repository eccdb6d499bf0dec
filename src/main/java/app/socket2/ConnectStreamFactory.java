/*
 * Builds, for one WebSocketSession, a stream that waits for the socket to open. It moves the
 * session's event stream onto scheduler cl.a_2.b and runs each event through h with a
 * FunctionConsumer wrapped around a ConnectLambda for the session. It then applies n with the
 * Opened class and wraps the result in ok.l_2 with 0L and null. A single shared INSTANCE holds no
 * state, so callers can reuse it.
 */
package app.socket2;

import app.socket.ConnectLambda;
import app.socket.WebSocketEvent;
import app.socket.WebSocketSession;

import app.splash.flow.FunctionConsumer;

import java.util.Objects;

public final class ConnectStreamFactory extends tl.m_2 implements sl.l_2 {
    public static final ConnectStreamFactory INSTANCE;

    @Override
    public Object invoke(Object obj) {
        WebSocketSession it = (WebSocketSession) obj;
        z6.g_2.k(it, "it");
        ek.w_2 io;
        io = cl.a_2.b;
        ek.f_2<WebSocketEvent> eventStream;
        eventStream = it.eventStream.s(io);
        ConnectLambda condition;
        condition = new ConnectLambda(it);
        FunctionConsumer consumer;
        // The consumer is built per call because ConnectLambda captures this particular session.
        consumer = new FunctionConsumer(condition, 15);
        ek.f_2 observable;
        observable = eventStream.h(consumer, kk.a_2.f, kk.a_2.c);
        Class clazz;
        clazz = WebSocketEvent.Opened.class;
        ek.f_2 flowable2 = observable.n(clazz);
        Objects.requireNonNull((Object) flowable2);
        return new ok.l_2<>(flowable2, 0L, null);
    }

    static {
        ConnectStreamFactory lambda;
        lambda = new ConnectStreamFactory();
        INSTANCE = lambda;
    }

    public ConnectStreamFactory() {
        super(1);
    }
}
