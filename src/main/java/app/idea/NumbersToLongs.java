/*
 * Converts each Number in a list to a Long, keeping the order, so mixed Integer and Double
 * elements from the network become one list type.
 */
package app.idea;

import java.util.ArrayList;
import java.util.List;

public final class NumbersToLongs extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NumbersToLongs INSTANCE = new NumbersToLongs();

    @Override
    public Object invoke(Object o) {
        List<Number> numbers = (List<Number>) o;
        ArrayList<Long> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(numbers, 10));
        for (Number number : numbers) {
            // longValue drops any fraction, so 12.9 becomes 12; a null element throws
            // NullPointerException.
            list.add(number.longValue());
        }

        return list;
    }

    public NumbersToLongs() {
        super(1);
    }
}
