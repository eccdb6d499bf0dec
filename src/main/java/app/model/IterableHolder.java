/*
 * Wraps an iterable of items as an ItemSource, viewing it as Iterable<Object> through an unchecked
 * cast.
 */
package app.model;

import sync.MemoFactory;

public final class IterableHolder implements ItemSource {

    public final Iterable<Object> items;

    public IterableHolder(MemoFactory memoFactory, Iterable<?> items) {
        this.items = (Iterable<Object>) items;
        memoFactory.createCache();
    }
}
