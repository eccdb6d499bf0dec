/*
 * Receives socket callbacks for one session and turns them into SocketEvents on the session's
 * subject, each emitted only while the subject has observers. It stores the socket on open and
 * clears it on close or failure, and that clearing also resets closeRequested.
 */
package app.socket;

import okio.ByteString;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import kotlin.jvm.internal.Intrinsics;

public final class SocketListener extends WebSocketListener {

    public SocketListener(final WebSocketSession state) {

        super();

        this.state = state;

    }

    @Override
    public void onClosed(final WebSocket webSocket, final int code, final String reason) {

        // closeRequested, set by CloseLambda, decides how the stream ends: a requested close emits
        // Closed and then completes, while any other close raises Closed as an error.
        if (this.state.closeRequested) {

            if (this.state.events.hasObservers()) {

                this.state.events.onNext(new SocketEvent.Closed(code, reason));

                this.state.events.onComplete();

            }

        } else {

            if (this.state.events.hasObservers()) {

                this.state.events.onError(new SocketEvent.Closed(code, reason));

            }

        }

        // Cleared even when nobody observes, so that connect can open a new socket afterwards.
        WebSocketSession.setWebSocket(this.state, null);

    }

    @Override
    public void onFailure(final WebSocket webSocket, final Throwable t, final Response response) {

        if (this.state.events.hasObservers()) {

            this.state.events.onError(t);

        }

        WebSocketSession.setWebSocket(this.state, null);

    }

    @Override
    public void onMessage(final WebSocket webSocket, final String text) {

        if (this.state.events.hasObservers()) {

            // Flag 2 drops the byte argument, so textOf returns the text unchanged.
            this.state.events.onNext(new SocketEvent.Message(WebSocketSession.textOf(this.state, text, null, 2), new MessageInterceptorRef(this.state), new ConverterRef(this.state)));

        }

    }

    @Override
    public void onMessage(final WebSocket webSocket, final ByteString byteString) {

        if (this.state.events.hasObservers()) {

            // Flag 1 drops the text argument, so textOf decodes the bytes as UTF-8.
            this.state.events.onNext(new SocketEvent.Message(WebSocketSession.textOf(this.state, null, byteString, 1), new MessageInterceptorRef2(this.state), new ConverterRef2(this.state)));

        }

    }

    @Override
    public void onOpen(final WebSocket webSocket, final Response response) {

        Intrinsics.checkNotNullParameter(webSocket, "webSocket");

        // The socket is stored before Opened is emitted, so subscribers reacting to Opened can
        // already call sendMessage.
        WebSocketSession.setWebSocket(this.state, webSocket);

        if (this.state.events.hasObservers()) {

            this.state.events.onNext(new SocketEvent.Opened(response));

        }

    }

    public final WebSocketSession state;

}
