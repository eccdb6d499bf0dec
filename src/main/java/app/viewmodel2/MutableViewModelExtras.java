/*
 * ViewModelExtras whose entries can be read and written by key. It is seeded either from the given
 * extras or from the empty instance.
 */
package app.viewmodel2;

import kotlin.jvm.internal.Intrinsics;

public final class MutableViewModelExtras extends ViewModelExtras {

    public MutableViewModelExtras() {
        super();
        ViewModelExtras initialExtras = EmptyExtras.EMPTY;
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // Entries are copied at construction, so later changes to the source map do not reach this
        // instance.
        super.entries.putAll(initialExtras.entries);
    }

    @Override
    public <T> T get(Key<T> key) {
        // A key with no entry returns null.
        return (T)super.entries.get(key);
    }

    public final <T> void set(Key<T> key, T t) {
        super.entries.put(key, t);
    }

    public MutableViewModelExtras(ViewModelExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        super.entries.putAll(initialExtras.entries);
    }
}
