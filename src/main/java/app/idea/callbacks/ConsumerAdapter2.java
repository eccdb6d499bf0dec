/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so the function can be passed
 * wherever a Consumer is expected, for example as a subscribe handler. Each accept call forwards
 * the emitted item to the wrapped function and drops the function's return value. The type tag
 * given at construction selects a switch case, but every case, including default, makes the same
 * call, so the tag does not change what happens.
 */
package app.idea.callbacks;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public final class ConsumerAdapter2 implements Consumer {

    // Selects the case in accept(); every case forwards the item to the callback.
    public final int type;
    /**
     * Raw Function1, so no type check happens here and the item reaches the function as a plain
     * Object.
     */
    public final Function1 callback;

    /**
     * The argument order is callback then type, the reverse of the field order. A tag outside 0 to
     * 28, negative values included, falls into default and still calls the callback.
     */
    public ConsumerAdapter2(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void accept(Object data) {
        // Cases 0 through 28 each invoke the callback once with the same item and return; no case
        // transforms, filters or skips the item.
        switch (this.type) {
            case 0:
                this.callback.invoke(data);
                return;
            case 1:
                this.callback.invoke(data);
                return;
            case 2:
                this.callback.invoke(data);
                return;
            case 3:
                this.callback.invoke(data);
                return;
            case 4:
                this.callback.invoke(data);
                return;
            case 5:
                this.callback.invoke(data);
                return;
            case 6:
                this.callback.invoke(data);
                return;
            case 7:
                this.callback.invoke(data);
                return;
            case 8:
                this.callback.invoke(data);
                return;
            case 9:
                this.callback.invoke(data);
                return;
            case 10:
                this.callback.invoke(data);
                return;
            case 11:
                this.callback.invoke(data);
                return;
            case 12:
                this.callback.invoke(data);
                return;
            case 13:
                this.callback.invoke(data);
                return;
            case 14:
                this.callback.invoke(data);
                return;
            case 15:
                this.callback.invoke(data);
                return;
            case 16:
                this.callback.invoke(data);
                return;
            case 17:
                this.callback.invoke(data);
                return;
            case 18:
                this.callback.invoke(data);
                return;
            case 19:
                this.callback.invoke(data);
                return;
            case 20:
                this.callback.invoke(data);
                return;
            case 21:
                this.callback.invoke(data);
                return;
            case 22:
                this.callback.invoke(data);
                return;
            case 23:
                this.callback.invoke(data);
                return;
            case 24:
                this.callback.invoke(data);
                return;
            case 25:
                this.callback.invoke(data);
                return;
            case 26:
                this.callback.invoke(data);
                return;
            case 27:
                this.callback.invoke(data);
                return;
            case 28:
                this.callback.invoke(data);
                return;
            // Nothing here catches exceptions, so anything the callback throws propagates to
            // whoever called accept.
            default:
                this.callback.invoke(data);
                return;
        }
    }
}
