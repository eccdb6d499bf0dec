/*
 * Hands out integer ids per class key: getId passes the shared idMap, the key and an allocator
 * drawing from nextId to the subclass's assignId.
 */
package app.returntype;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.atomic.AtomicInteger;

import sl.l_2;

import tl.m_2;

import zl.d_2;

public abstract class ClassIdRegistry<K, V> {
    public final ConcurrentHashMap<d_2<? extends K>, Integer> idMap = new ConcurrentHashMap<>();
    public final AtomicInteger nextId = new AtomicInteger(0);

    public abstract <T extends K> int assignId(ConcurrentHashMap<d_2<? extends K>, Integer> idMap, d_2<T> allocator, l_2<? super d_2<? extends K>, Integer> idFactory);

    public final <T extends K> int getId(d_2<T> kClass) {
        z6.g_2.k(kClass, "kClass");
        final class IdAllocator extends m_2 implements l_2 {
            @Override
            public Object invoke(Object it) {
                z6.g_2.k((d_2) it, "it");
                // getAndIncrement keeps allocations distinct across threads; starting from 0, the
                // first three calls yield 0, 1 and 2.
                return ClassIdRegistry.this.nextId.getAndIncrement();
            }

            public IdAllocator() {
                super(1);
            }
        }

        return this.assignId(this.idMap, kClass, new IdAllocator());
    }
}
