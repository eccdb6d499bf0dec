/*
 * Value type holding an optional close callback typed on T; equals, hashCode and toString all
 * depend on onClose alone.
 */
package lifecycle;

import core.Unit;
import functions.Function1;
import intrinsics.Intrinsics;
import shared.StringBuilders;

public final class Callbacks<T> {
    public final Function1<T, Unit> onClose = null;

    public Callbacks() {
    }

    // Default-arguments constructor; the given callback is not stored.
    public Callbacks(final Function1 onClose, final int mask) {
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Callbacks)) {
            return false;
        }
        final Callbacks callbacks = (Callbacks) o;
        // Compared null-safely, so two instances whose callbacks are both null are equal.
        return Intrinsics.areEqual(this.onClose, callbacks.onClose);
    }

    @Override
    public int hashCode() {
        final Function1<T, Unit> onClose = this.onClose;
        int hashCode;
        // A null callback hashes to 0, which keeps hashCode consistent with equals treating two
        // nulls as equal.
        if (onClose == null) {
            hashCode = 0;
        } else {
            hashCode = onClose.hashCode();
        }
        return hashCode;
    }

    @Override
    public String toString() {
        final StringBuilder sb = StringBuilders.builder("Callbacks(onClose=");
        sb.append(this.onClose);
        sb.append(')');
        return sb.toString();
    }
}
