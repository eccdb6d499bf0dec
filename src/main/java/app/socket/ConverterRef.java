package app.socket;

import sl.l_2;

import tl.j_2;

import z6.g_2;

/**
 * Binds responseConverter to one session for text messages. Before the lookup, p1 goes through
 * g_2.k.
 */
public final class ConverterRef extends j_2 implements l_2 {

    public ConverterRef(final Object receiver) {

        super(1, receiver, WebSocketSession.class, "responseConverter", "responseConverter(Ljava/lang/Class;)Lai/treep/data/core/socket/WebSocketConverter;", 0);

    }

    @Override
    public Object invoke(final Object p1) {

        g_2.k(p1, "p0");

        return WebSocketSession.responseConverter((WebSocketSession) this.receiver, (Class) p1);

    }

}
