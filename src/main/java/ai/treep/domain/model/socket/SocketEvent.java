/*
 * Abstract generic base whose subclasses expose a payload of type T through getData.
 */
package ai.treep.domain.model.socket;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SocketEvent<T> {

    public abstract T getData();

    private SocketEvent() {
    }

    public SocketEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
