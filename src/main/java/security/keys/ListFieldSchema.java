/*
 * Handles list-typed fields stored at a raw offset inside a message object, read through o_2.j and
 * written back through o_2.c.F. It makes such a list writable before changes, freezes it when the
 * message is frozen, and merges one message's list into another's. Each step that swaps a list
 * writes the new list back into the field, so the object always holds the list that was last
 * handed out.
 */
package security.keys;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends ListFieldAccessor {
    /**
     * Runtime class of a Collections.unmodifiableList wrapper; a field whose list is of this class
     * is treated as already frozen.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS;

    static {
        UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();
    }

    /**
     * Returns a writable list for the field and leaves room for i more elements, replacing the
     * stored list where needed. An empty field always gets a new list of the same family. A
     * non-empty frozen list is copied with capacity size + i; for example, 3 elements with i = 10
     * give a copy sized for 13. Any other list is returned unchanged.
     */
    public static List ensureMutableList(Object obj, long offset, int i) {
        List arrayList;
        List list = (List) com.google.android.gms.internal.firebase_auth_api.o_2.j(obj, offset);
        if (list.isEmpty()) {
            if (list instanceof LazyStringList) {
                arrayList = new LazyStringArrayList(i);
            } else if ((list instanceof ProtoList) && (list instanceof ResizableList)) {
                arrayList = ((ResizableList) list).copyWithCapacity(i);
            } else {
                arrayList = new ArrayList(i);
            }
            com.google.android.gms.internal.firebase_auth_api.o_2.c.F(obj, offset, arrayList);
            return arrayList;
        }
        if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            ArrayList copy = new ArrayList(list.size() + i);
            copy.addAll(list);
            com.google.android.gms.internal.firebase_auth_api.o_2.c.F(obj, offset, copy);
            list = copy;
        } else if (list instanceof UnmodifiableStringListView) {
            arrayList = new LazyStringArrayList(list.size() + i);
            UnmodifiableStringListView view = (UnmodifiableStringListView) list;
            // Copies the view's elements into the new lazy list before it replaces the view in the
            // field.
            arrayList.addAll(arrayList.size(), view);
            com.google.android.gms.internal.firebase_auth_api.o_2.c.F(obj, offset, arrayList);
            list = arrayList;
        } else if ((list instanceof ProtoList) && (list instanceof ResizableList)) {
            ResizableList resizable = (ResizableList) list;
            // A modifiable resizable list is used in place; only a frozen one is copied.
            if (!resizable.isModifiable()) {
                ResizableList resized = resizable.copyWithCapacity(list.size() + i);
                com.google.android.gms.internal.firebase_auth_api.o_2.c.F(obj, offset, resized);
                return resized;
            }
        }
        return list;
    }

    @Override
    public final void makeListImmutable(Object obj, long offset) {
        List list;
        List current = (List) com.google.android.gms.internal.firebase_auth_api.o_2.j(obj, offset);
        if (current instanceof LazyStringList) {
            list = ((LazyStringList) current).getUnmodifiableView();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(current.getClass())) {
            return;
        } else {
            if (!(current instanceof ProtoList) || !(current instanceof ResizableList)) {
                list = Collections.unmodifiableList(current);
            } else {
                ResizableList resizable = (ResizableList) current;
                // Freezing happens in place, so the field needs no write-back.
                if (resizable.isModifiable()) {
                    resizable.makeImmutable();
                }
                return;
            }
        }
        com.google.android.gms.internal.firebase_auth_api.o_2.c.F(obj, offset, list);
    }

    @Override
    public final void mergeListAt(Object target, Object source, long offset) {
        List list = (List) com.google.android.gms.internal.firebase_auth_api.o_2.j(source, offset);
        int size = list.size();
        List merged = ensureMutableList(target, offset, size);
        int targetSize = merged.size();
        if (targetSize > 0 && size > 0) {
            merged.addAll(list);
        }
        // An empty target gets the source's list object itself instead of a copy, so from then on
        // both messages hold the same list.
        if (targetSize <= 0) {
            merged = list;
        }
        com.google.android.gms.internal.firebase_auth_api.o_2.c.F(target, offset, merged);
    }

    @Override
    public final List mutableListAt(Object obj, long offset) {
        return ensureMutableList(obj, offset, 10);
    }
}
