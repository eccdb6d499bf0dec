/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: each value given to accept is passed to the
 * wrapped function, and the function's return value is dropped. The kind number picks a switch
 * branch, but every branch, including default, makes the same call, so kind has no effect on
 * behavior.
 */
package app.splash.flow;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Its only state is two final fields, so one instance behaves the same on every accept.
 */
public final class FunctionConsumer implements Consumer {
    /**
     * Values 1 to 28 match a case; any other value, such as 0 or 29, falls to default.
     */
    public final int kind;
    /**
     * This is a raw type, so nothing checks at compile time that accepted values fit the
     * function's parameter.
     */
    public final Function1 function;

    /**
     * Arguments arrive as function then kind. A null function is stored as is and only fails with
     * a NullPointerException on the first accept.
     */
    public FunctionConsumer(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    // Every kind forwards the value to the wrapped function.
    @Override
    public final void accept(Object object) {
        // Any unchecked exception the function throws propagates out of accept to its caller.
        switch (this.kind) {
            default: {
                this.function.invoke(object);
                break;
            }
            case 1: {
                this.function.invoke(object);
                break;
            }
            case 2: {
                this.function.invoke(object);
                break;
            }
            case 3: {
                this.function.invoke(object);
                break;
            }
            case 4: {
                this.function.invoke(object);
                break;
            }
            case 5: {
                this.function.invoke(object);
                break;
            }
            case 6: {
                this.function.invoke(object);
                break;
            }
            case 7: {
                this.function.invoke(object);
                break;
            }
            case 8: {
                this.function.invoke(object);
                break;
            }
            case 9: {
                this.function.invoke(object);
                break;
            }
            case 10: {
                this.function.invoke(object);
                break;
            }
            case 11: {
                this.function.invoke(object);
                break;
            }
            case 12: {
                this.function.invoke(object);
                break;
            }
            case 13: {
                this.function.invoke(object);
                break;
            }
            case 14: {
                this.function.invoke(object);
                break;
            }
            case 15: {
                this.function.invoke(object);
                break;
            }
            case 16: {
                this.function.invoke(object);
                break;
            }
            case 17: {
                this.function.invoke(object);
                break;
            }
            case 18: {
                this.function.invoke(object);
                break;
            }
            case 19: {
                this.function.invoke(object);
                break;
            }
            case 20: {
                this.function.invoke(object);
                break;
            }
            case 21: {
                this.function.invoke(object);
                break;
            }
            case 22: {
                this.function.invoke(object);
                break;
            }
            case 23: {
                this.function.invoke(object);
                break;
            }
            case 24: {
                this.function.invoke(object);
                break;
            }
            case 25: {
                this.function.invoke(object);
                break;
            }
            case 26: {
                this.function.invoke(object);
                break;
            }
            case 27: {
                this.function.invoke(object);
                break;
            }
            // This is the last case, so the missing break only ends the switch.
            case 28: {
                this.function.invoke(object);
            }
        }
    }
}
