package app.socket;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okio.ByteString;

import io.reactivex.internal.operators.flowable.FlowablePublishAlt;
import io.reactivex.internal.operators.flowable.FlowablePublishClassic;
import io.reactivex.internal.operators.flowable.FlowableRefCount;
import io.reactivex.internal.operators.flowable.FlowableFromObservable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import kotlin.jvm.internal.Intrinsics;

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
    public static final void setWebSocket(WebSocketSession webSocketSession, WebSocket webSocket) {

        webSocketSession.client = webSocket;
        webSocketSession.closeRequested = false;

    }

    // bits of flag mark the arguments that were left at their default (null)
    public static String textOf(final WebSocketSession session, final String s, final ByteString b, final int flag) {

        final String text = (flag & 1) != 0 ? null : s;
        final ByteString bytes = (flag & 2) != 0 ? null : b;

        Objects.requireNonNull(session);

        final String result;

        // Gives an empty string when neither or both are given. Otherwise it gives the one that is
        // set, with bytes turned to text by o().
        if (text == null && bytes == null) {

            result = "";

        } else if (bytes == null) {

            Intrinsics.h(text);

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
        final FlowablePublishClassic source = (FlowablePublishClassic) new FlowableFromObservable<>(this.events).o();
        final eq.a_2 publisher = source.c();
        final int prefetch = source.d();
        final FlowablePublishAlt flowable = new FlowablePublishAlt<>(publisher, prefetch);

        this.eventStream = new FlowableRefCount<>(flowable);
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
    public OkHttpClient okHttpClient;
    public List<? extends MessageInterceptor> interceptors;
    public WebSocket client;
    public Request request;
    public final bl.b_2<SocketEvent> events;
    public final ek.f_2<SocketEvent> eventStream;
    public final jl.c_2 listenerLazy;

    {

        // Both lists start empty, so messages pass through unchanged and no converter is found.
        this.converterFactories = new ArrayList();
        this.interceptors = new ArrayList();

    }

}
