package app.socket;

import sl.l_2;

import tl.m_2;

import z6.g_2;

/**
 * Close action. It requires an open socket and marks the close as requested before sending the
 * code and reason.
 */
public final class CloseLambda extends m_2 implements l_2 {

    public CloseLambda(final WebSocketSession state, final int code, final String reason) {

        super(1);

        this.state = state;

        this.code = code;

        this.reason = reason;

    }

    @Override
    public Object invoke(final Object subscription) {

        if (this.state.client == null) {

            throw new IllegalArgumentException("Expected an open WebSocket".toString());

        }

        // This is set before e(), so the listener reports the coming close as completion rather
        // than as an error.
        this.state.closeRequested = true;

        g_2.h(this.state.client);

        this.state.client.e(this.code, this.reason);

        return jl.l_2.a;

    }

    public final WebSocketSession state;

    public final String reason;
    public final int code;
}
