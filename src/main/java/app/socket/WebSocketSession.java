package app.socket;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kp.j_2;

import ok.f0_2;
import ok.g0_2;
import ok.h0_2;
import ok.v_2;

import vo.a0_2;
import vo.c0_2;
import vo.j0_2;

import z6.g_2;

public final class WebSocketSession {

    /**
     * Interceptors run in list order, and each receives the previous result. With an empty list
     * the text is returned unchanged.
     */
    public static final String interceptMessage(final WebSocketSession session, final String text) {

        String message = text;
        for (MessageInterceptor interceptor : session.interceptors) {

            message = interceptor.intercept(message);

        }
        return message;

    }

    /**
     * The first factory that returns a non-null converter wins. The result is null when none
     * matches or the list is empty.
     */
    public static final Converter responseConverter(final WebSocketSession session, final Class type) {

        Converter converter;

        for (Converter.ConverterFactory factory : session.converterFactories) {

            converter = factory.responseBodyConverter(type);

            if (converter != null) {

                return converter;

            }

        }

        converter = null;

        return converter;

    }

    /**
     * This also resets closeRequested, so the flag never carries over to another socket.
     */
    public static final void setWebSocket(WebSocketSession webSocketSession, j0_2 webSocket) {

        webSocketSession.client = webSocket;
        webSocketSession.closeRequested = false;

    }

    // bits of flag mark the arguments that were left at their default (null)
    public static String textOf(final WebSocketSession session, final String s, final j_2 b, final int flag) {

        final String text = (flag & 1) != 0 ? null : s;
        final j_2 bytes = (flag & 2) != 0 ? null : b;

        Objects.requireNonNull(session);

        final String result;

        // Gives an empty string when neither or both are given. Otherwise it gives the one that is
        // set, with bytes turned to text by o().
        if (text == null && bytes == null) {

            result = "";

        } else if (bytes == null) {

            g_2.h(text);

            result = text;

        } else if (text == null) {

            result = bytes.o();

        } else {

            result = "";

        }

        return result;

    }

    public WebSocketSession() {

        this.events = new bl.b_2<>();

        // The public stream is built over events, so everything emitted on events reaches
        // subscribers.
        final g0_2 source = (g0_2) new v_2<>(this.events).o();
        final eq.a_2 publisher = source.c();
        final int prefetch = source.d();
        final f0_2 flowable = new f0_2<>(publisher, prefetch);

        this.eventStream = new h0_2<>(flowable);
        this.listenerLazy = jl.d_2.b(new ListenerFactory(this));

    }

    /**
     * The marker argument is ignored.
     */
    public WebSocketSession(final tl.f_2 marker) {

        this();

    }

    public List<? extends Converter.ConverterFactory> converterFactories;
    public boolean closeRequested;
    public a0_2 okHttpClient;
    public List<? extends MessageInterceptor> interceptors;
    public j0_2 client;
    public c0_2 request;
    public final bl.b_2<SocketEvent> events;
    public final ek.f_2<SocketEvent> eventStream;
    public final jl.c_2 listenerLazy;

    {

        // Both lists start empty, so messages pass through unchanged and no converter is found.
        this.converterFactories = new ArrayList();
        this.interceptors = new ArrayList();

    }

}
