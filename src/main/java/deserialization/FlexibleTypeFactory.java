/*
 * Builds a flexible type from a type proto, its flexible id and both bounds. The nested
 * NoFlexibleTypes singleton rejects every request.
 */
package deserialization;

import intrinsics.Intrinsics;
import proto.TypeProto;
import types.KotlinType;
import types.SimpleType;

public interface FlexibleTypeFactory {

    KotlinType create(TypeProto proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound);

    final class NoFlexibleTypes implements FlexibleTypeFactory {

        public static final NoFlexibleTypes INSTANCE;

        static {
            INSTANCE = new NoFlexibleTypes();
        }

        @Override
        public KotlinType create(final TypeProto proto, final String s, final SimpleType simpleType, final SimpleType simpleType2) {
            Intrinsics.checkNotNullParameter(s, "flexibleId");
            Intrinsics.checkNotNullParameter(simpleType, "lowerBound");
            Intrinsics.checkNotNullParameter(simpleType2, "upperBound");
            // Every call throws after the argument checks, so using this factory for any type
            // fails.
            throw new IllegalArgumentException("This method should not be used.");
        }

    }
}
