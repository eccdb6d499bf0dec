/*
 * Base receiver contract, extended by the other receiver interfaces here, that reports a
 * KotlinType through getType.
 */
package context;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface TypedReceiver {
    KotlinType getType();
}
