package app.socket2;

/**
 * On an error, ignores the throwable and sets the client's state to 1, the value ConnectedHandler
 * also sets on close.
 */
public final class ErrorHandler2 extends tl.m_2 implements sl.l_2 {
    public final SocketClient client;

    @Override
    public Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        this.client.setState(1);
        return jl.l_2.a;
    }

    public ErrorHandler2(SocketClient socketClient) {
        super(1);
        this.client = socketClient;
    }
}
