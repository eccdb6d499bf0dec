/*
 * Generic socket message that holds an event name and a typed payload, which Gson maps to the
 * "event" and "data" keys. Typed subclasses fix the payload type.
 */
package ai.treep.data.network.model.socket;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public class BaseSocketModel<T> {
    @SerializedName("event")
    private final String event;
    @SerializedName("data")
    private final T data;

    public BaseSocketModel() {
        this(null, null, 3, null);
    }

    public BaseSocketModel(String str, T t) {
        Intrinsics.checkNotNullParameter(str, "event");
        this.event = str;
        this.data = t;
    }

    /**
     * Bit 1 of the mask replaces the event with "" and bit 2 replaces the data with null. The
     * no-arg constructor passes 3, which sets both bits.
     */
    public BaseSocketModel(String str, Object obj, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (T) ((i & 2) != 0 ? null : obj));
    }

    public final T getData() {
        return this.data;
    }

    public final String getEvent() {
        return this.event;
    }
}
