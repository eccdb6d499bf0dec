package app.socket2;

import ai.treep.data.network.model.socket.BaseSocketModel;

/**
 * Connection lifecycle plus sending, and typed observation of incoming socket messages.
 */
public interface SocketApi {
    void connect();

    void disconnect();

    <T> ek.b_2 sendMessage(BaseSocketModel<T> message);

    <T> ek.o_2<T> observe(Class<T> clazz);
}
