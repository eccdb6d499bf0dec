/*
 * String list whose slots can be read raw, added as byte strings, or exposed as read-only lists or
 * views.
 */
package security.keys;

import java.util.List;

public interface LazyStringList extends List {
    Object getRaw(int i);

    LazyStringList getUnmodifiableView();

    List asUnmodifiableList();

    void addByteString(com.google.android.gms.internal.firebase_auth_api.c6_2 byteString);
}
