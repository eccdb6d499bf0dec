/*
 * Receiver context holding only a type and no outer receiver; it prints with a {Transient} prefix
 * followed by that type.
 */
package context;

import billing.StringBuilders;
import types.KotlinType;

public class TransientReceiver extends ReceiverContext {
    @Override
    public String toString() {
        return StringBuilders.of("{Transient} : ").append(this.getType()).toString();
    }

    public TransientReceiver(KotlinType underlying) {
        super(underlying, (TypedReceiver) null);
    }
}
