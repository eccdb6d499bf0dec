package app.socket2;

import ai.treep.data.network.model.socket.BaseSocketModel;

/**
 * Contract for a socket client: open and close the connection, send a typed message as a
 * Completable, and observe incoming messages of a given class.
 */
public interface SocketApi {
    void connect();

    void disconnect();

    <T> io.reactivex.Completable sendMessage(BaseSocketModel<T> message);

    <T> io.reactivex.Observable<T> observe(Class<T> clazz);
}
