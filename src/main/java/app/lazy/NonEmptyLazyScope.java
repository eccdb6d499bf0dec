/*
 * Lazy scope that passes its storage manager and computation straight to LazyScope and always
 * reports itself as non-empty.
 */
package app.lazy;

import app.descriptors.Descriptor;
import app.util.callback.DialogListener;
import sync.MemoFactory;

import java.util.List;

public final class NonEmptyLazyScope extends LazyScope {
    public NonEmptyLazyScope(MemoFactory storageManager, DialogListener<? extends List<? extends Descriptor>> computation) {
        super(storageManager, computation);
    }

    @Override
    public boolean isEmpty() {
        // Answers false directly, without running the computation.
        return false;
    }
}
