/*
 * Supplies a new SocketListener bound to one session; the session's Lazy calls it once, on first
 * use, and keeps the result.
 */
package app.socket;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ListenerFactory extends Lambda implements Function0 {

    public ListenerFactory(final WebSocketSession state) {

        super(0);

        this.state = state;

    }

    @Override
    public Object invoke() {

        return new SocketListener(this.state);

    }

    public final WebSocketSession state;

}
