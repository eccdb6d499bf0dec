/*
 * Receiver that exposes an underlying KotlinType alongside the type from TypedReceiver.
 */
package context;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface ReceiverTypeProvider extends TypedReceiver {
    KotlinType getUnderlyingType();
}
