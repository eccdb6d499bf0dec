/*
 * Receiver that also reports a Name through getDescriptor, as the class and declaration contexts
 * here do.
 */
package context;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface DescriptorProvider extends TypedReceiver {
    Name getDescriptor();
}
