/*
 * Holds one shared empty iterator and one shared empty iterable, which hands back that same
 * iterator.
 */
package security.keys;

import java.util.Iterator;

public final class EmptyIterators {
    public static final Iterator EMPTY_ITERATOR = new com.google.android.gms.internal.firebase_auth_api.f_2();
    public static final Iterable EMPTY_ITERABLE = new EmptyIterable();
}
