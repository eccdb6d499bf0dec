/*
 * Closes a session's open socket with the code and reason given at construction; invoke ignores
 * its argument, and WebSocketSession.close runs it at once.
 */
package app.socket;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class CloseLambda extends Lambda implements Function1 {

    public CloseLambda(final WebSocketSession state, final int code, final String reason) {

        super(1);

        this.state = state;

        this.code = code;

        this.reason = reason;

    }

    @Override
    public Object invoke(final Object subscription) {

        // With no open socket it throws IllegalArgumentException and leaves closeRequested
        // unchanged.
        if (this.state.client == null) {

            throw new IllegalArgumentException("Expected an open WebSocket".toString());

        }

        // Set before closing so that SocketListener.onClosed completes the event stream instead of
        // raising an error.
        this.state.closeRequested = true;

        Intrinsics.checkNotNull(this.state.client);

        this.state.client.close(this.code, this.reason);

        return kotlin.Unit.INSTANCE;

    }

    public final WebSocketSession state;

    public final String reason;
    public final int code;
}
