package app.socket;

import tl.m_2;

import sl.a_2;

/**
 * Builds the SocketListener when listenerLazy is first read.
 */
public final class ListenerFactory extends m_2 implements a_2 {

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
