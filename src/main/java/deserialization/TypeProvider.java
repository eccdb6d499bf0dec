/*
 * Supplies a SimpleType on demand; NullTypeProvider is the singleton that supplies none.
 */
package deserialization;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public interface TypeProvider {

    SimpleType getType();

    final class NullTypeProvider implements TypeProvider {

        public static final NullTypeProvider INSTANCE;

        static {
            INSTANCE = new NullTypeProvider();
        }

        @Override
        public SimpleType getType() {
            // Always null, so callers must handle a missing type.
            return null;
        }

    }

}
