/*
 * String list whose slots may hold a String, a c6_2 byte string or a raw byte[]. Reads convert a
 * slot to a String and write the String back only when a check on the bytes passes. Later reads of
 * that slot then skip the conversion. Every mutation calls ensureMutable first, and lists that are
 * no longer mutable are exposed through an unmodifiable view.
 */
package security.keys;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends MutableListBase implements RandomAccess, LazyStringList {
    /**
     * Raw backing store; it may hold Strings, c6_2 values or byte arrays side by side.
     */
    public final List elements;

    static {
        // Creates a throwaway instance and marks it immutable.
        new LazyStringArrayList(10).mutable = false;
    }

    /**
     * Converts a raw slot value to a String without caching it. Any type other than String or c6_2
     * is cast to byte[], so other types throw ClassCastException.
     */
    public static String asString(Object value) {
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof com.google.android.gms.internal.firebase_auth_api.c6_2) {
            com.google.android.gms.internal.firebase_auth_api.c6_2 byteString = (com.google.android.gms.internal.firebase_auth_api.c6_2) value;
            // An empty byte string short-circuits to "" without decoding.
            return byteString.e() == 0 ? "" : byteString.n(TextEncoding.CHARSET);
        }
        return new String((byte[]) value, TextEncoding.CHARSET);
    }

    public LazyStringArrayList() {
        this(10);
    }

    /**
     * Wraps the given list directly, so later changes to it show through this object.
     */
    public LazyStringArrayList(ArrayList arrayList) {
        this.elements = arrayList;
    }

    @Override
    public final ResizableList copyWithCapacity(int i) {
        // The new capacity must cover every current element; asking for less than size() throws
        // IllegalArgumentException. For example, a list of 4 accepts 4 or more.
        if (i >= size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(this.elements);
            return new LazyStringArrayList(arrayList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        this.elements.add(i, (String) obj);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        Collection source = collection;
        ensureMutable();
        // Another lazy list donates its raw unmodifiable list, so byte strings and byte arrays are
        // copied as they are and not decoded on the way in.
        if (source instanceof LazyStringList) {
            source = ((LazyStringList) source).asUnmodifiableList();
        }
        boolean addAll = this.elements.addAll(i, source);
        this.modCount++;
        return addAll;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends at the end by delegating to the indexed form.
        return addAll(size(), collection);
    }

    @Override
    public final void addByteString(com.google.android.gms.internal.firebase_auth_api.c6_2 byteString) {
        ensureMutable();
        // Stored undecoded; the first get at this index does the conversion.
        this.elements.add(byteString);
        this.modCount++;
    }

    @Override
    public final Object getRaw(int i) {
        // Returns the slot exactly as stored, without conversion or caching.
        return this.elements.get(i);
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.elements.clear();
        this.modCount++;
    }

    @Override
    public final List asUnmodifiableList() {
        return Collections.unmodifiableList(this.elements);
    }

    @Override
    public final LazyStringList getUnmodifiableView() {
        // A mutable list is wrapped so the caller cannot change it; a list that is already frozen
        // is returned as is.
        if (this.mutable) {
            return new UnmodifiableStringListView(this);
        }
        return this;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        Object remove = this.elements.remove(i);
        this.modCount++;
        // The removed slot is converted on the way out, so callers always get a String.
        return LazyStringArrayList.asString(remove);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        // Only Strings can be stored through set; the previous raw value is returned as a String.
        return LazyStringArrayList.asString(this.elements.set(i, str));
    }

    @Override
    public final int size() {
        return this.elements.size();
    }

    @Override
    public final String get(int i) {
        Object obj = this.elements.get(i);
        String str;
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof com.google.android.gms.internal.firebase_auth_api.c6_2) {
            com.google.android.gms.internal.firebase_auth_api.c6_2 byteString = (com.google.android.gms.internal.firebase_auth_api.c6_2) obj;
            Charset charset = TextEncoding.CHARSET;
            if (byteString.e() == 0) {
                str = "";
            } else {
                str = byteString.n(charset);
            }
            // The decoded String replaces the byte string only when q() is true; otherwise the
            // slot stays raw and each later read decodes again.
            if (byteString.q()) {
                this.elements.set(i, str);
            }
            return str;
        }
        byte[] bytes = (byte[]) obj;
        str = new String(bytes, TextEncoding.CHARSET);
        // The same caching rule applies to byte arrays, gated on p_2.a.a over the whole array.
        if (com.google.android.gms.internal.firebase_auth_api.p_2.a.a(bytes, 0, bytes.length)) {
            this.elements.set(i, str);
        }
        return str;
    }

    /**
     * Starts with an empty ArrayList of the given initial capacity; the no-argument constructor
     * uses 10.
     */
    public LazyStringArrayList(int capacity) {
        this(new ArrayList(capacity));
    }
}
