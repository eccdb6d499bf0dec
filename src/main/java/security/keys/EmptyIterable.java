/*
 * Iterable whose iterator() hands back the shared EMPTY_ITERATOR each time.
 */
package security.keys;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return EmptyIterators.EMPTY_ITERATOR;
    }
}
