/*
 * Freezing step for a field map keyed by FieldSpec. Before the base map is frozen, each repeated
 * field's list value is replaced by an unmodifiable wrapper, so callers can no longer change the
 * lists through the map's values.
 */
package security.keys;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutableFieldMap extends SortedArrayMap {
    public ImmutableFieldMap(int i) {
        super(i);
    }

    @Override
    public final void makeImmutable() {
        Map.Entry e;
        // Wrapping runs only on the first freeze; the super call still runs every time.
        if (!this.immutable) {
            // Array-held entries come first, then the overflow map, and both are needed to cover
            // every field.
            for (int i = 0; i < arrayEntryCount(); i++) {
                e = arrayEntryAt(i);
                if (((FieldSpec) e.getKey()).isRepeated()) {
                    e.setValue(Collections.unmodifiableList((List) e.getValue()));
                }
            }
            Iterator it;
            if (this.overflowEntries.isEmpty()) {
                // An empty overflow map uses the shared empty iterator rather than building an
                // entry set iterator.
                it = EmptyIterators.EMPTY_ITERABLE.iterator();
            } else {
                it = this.overflowEntries.entrySet().iterator();
            }
            while (it.hasNext()) {
                e = (Map.Entry) it.next();
                if (((FieldSpec) e.getKey()).isRepeated()) {
                    e.setValue(Collections.unmodifiableList((List) e.getValue()));
                }
            }
        }
        // Runs after the wrapping, so the values are replaced while the map still accepts changes.
        super.makeImmutable();
    }
}
