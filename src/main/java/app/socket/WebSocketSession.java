/*
 * Manages one WebSocket connection and publishes its life cycle as SocketEvents. connect opens the
 * socket through a single lazily made SocketListener, which stores the socket on open and clears
 * it on close or failure. close marks the close as requested first, so the listener completes the
 * stream rather than failing it. Events go to a PublishSubject that is shared as the ref-counted
 * eventStream.
 */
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

import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.WebSocketListener;

import org.reactivestreams.Publisher;

public final class WebSocketSession {

    public static final String interceptMessage(final WebSocketSession session, final String text) {

        String message = text;
        // Interceptors run in list order, each on the previous result: with A then B the result is
        // B(A(text)), and an empty list returns the text unchanged.
        for (MessageInterceptor interceptor : session.interceptors) {

            message = interceptor.intercept(message);

        }
        return message;

    }

    public static final Converter responseConverter(final WebSocketSession session, final Class type) {

        Converter converter;

        // The first factory that returns a non-null converter wins; with no factories, or no
        // match, the result is null.
        for (Converter.ConverterFactory factory : session.converterFactories) {

            converter = factory.responseBodyConverter(type);

            if (converter != null) {

                return converter;

            }

        }

        converter = null;

        return converter;

    }

    public static final void setWebSocket(WebSocketSession webSocketSession, WebSocket webSocket) {

        webSocketSession.client = webSocket;
        // Any new or cleared socket starts with no pending close request.
        webSocketSession.closeRequested = false;

    }

    // bits of flag mark the arguments that were left at their default (null)
    public static String textOf(final WebSocketSession session, final String s, final ByteString b, final int flag) {

        final String text = (flag & 1) != 0 ? null : s;
        final ByteString bytes = (flag & 2) != 0 ? null : b;

        Objects.requireNonNull(session);

        final String result;

        // Trace: textOf(s, "hi", null, 2) gives "hi"; textOf(s, null, bytes, 1) gives
        // bytes.utf8(); when both are null, or both are present, the result is the empty string.
        if (text == null && bytes == null) {

            result = "";

        } else if (bytes == null) {

            Intrinsics.checkNotNull(text);

            result = text;

        } else if (text == null) {

            result = bytes.utf8();

        } else {

            result = "";

        }

        return result;

    }

    public WebSocketSession() {

        this.events = PublishSubject.create();

        // The subject is turned into a Flowable and published, and that publisher's source and
        // buffer size are reused to build the FlowablePublishAlt that the ref count wraps. One
        // upstream subscription is shared: it connects on the first subscriber and is dropped when
        // the last one cancels.
        final FlowablePublishClassic source = (FlowablePublishClassic) new FlowableFromObservable<>(this.events).publish();
        final Publisher publisher = source.publishSource();
        final int prefetch = source.publishBufferSize();
        final FlowablePublishAlt flowable = new FlowablePublishAlt<>(publisher, prefetch);

        this.eventStream = new FlowableRefCount<>(flowable);
        // Lazy, so the same listener is reused for every connect of this session.
        this.listenerLazy = LazyKt.lazy(new ListenerFactory(this));

    }

    public WebSocketSession(final kotlin.jvm.internal.DefaultConstructorMarker marker) {

        this();

    }

    /**
     * A session on okHttpClient for the socket at url (ws:// or wss://); nothing is opened before
     * connect().
     */
    public WebSocketSession(final OkHttpClient okHttpClient, final String url) {

        this();
        this.okHttpClient = okHttpClient;
        this.request = new Request.Builder().url(url).build();

    }

    /**
     * Opens the socket on the session's request, all events going to the one listener of
     * listenerLazy (OkHttp's newWebSocket adds the upgrade headers). With a socket already open it
     * only reports Opened again.
     */
    public final void connect() {

        if (this.client != null) {

            if (this.events.hasObservers()) {

                this.events.onNext(new SocketEvent.Opened(null, 1));

            }

        } else {

            if (this.okHttpClient == null) {

                this.okHttpClient = new OkHttpClient();

            }

            // The no-argument constructors leave request null, so connect throws here unless
            // request was set.
            Intrinsics.checkNotNull(this.request, "request");
            this.okHttpClient.newWebSocket(this.request, (WebSocketListener) this.listenerLazy.getValue());

        }

    }

    /**
     * Closes the open socket with code and reason (CloseLambda).
     */
    public final void close(final int code, final String reason) {

        // CloseLambda throws IllegalArgumentException when no socket is open.
        new CloseLambda(this, code, reason).invoke(null);

    }

    /**
     * Sends the model as JSON text. False when no socket is open or it takes no more messages.
     */
    public final boolean sendMessage(final Object model) {

        // With no socket it returns false without serializing; a new Gson is made on each call.
        return this.client != null && this.client.send(new Gson().toJson(model));

    }

    public List<? extends Converter.ConverterFactory> converterFactories;
    /**
     * True only from a close call until the next setWebSocket, which the listener calls on open,
     * close and failure.
     */
    public boolean closeRequested;
    public OkHttpClient okHttpClient;
    public List<? extends MessageInterceptor> interceptors;
    public WebSocket client;
    public Request request;
    public final PublishSubject<SocketEvent> events;
    public final Flowable<SocketEvent> eventStream;
    public final Lazy listenerLazy;

    {

        this.converterFactories = new ArrayList();
        this.interceptors = new ArrayList();

    }

}
