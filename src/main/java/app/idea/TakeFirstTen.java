/*
 * Trims a list to its first ten elements, so later steps see at most ten ids from a network page.
 */
package app.idea;

import java.util.List;

public final class TakeFirstTen extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TakeFirstTen INSTANCE = new TakeFirstTen();

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        // Lists of ten or fewer are returned as the same object; longer ones become a new copy.
        if (list.size() > 10) {
            kotlin.ranges.IntRange indices = new kotlin.ranges.IntRange(0, 9);
            if (indices.isEmpty()) {
                list = kotlin.collections.CollectionsKt.emptyList();
            } else {
                // subList covers indices 0 to 9, so a list of 25 gives its first 10 elements,
                // copied by toList.
                list = kotlin.collections.CollectionsKt.toList(list.subList(indices.getStart(), indices.getEndInclusive() + 1));
            }
        }
        return list;
    }

    public TakeFirstTen() {
        super(1);
    }
}
