/*
 * Immutable pair of lower and upper bounds with value equality; either bound may be null.
 */
package types.approx;

import billing.StringBuilders;

import runtime.Intrinsics;

public final class ApproximationBounds<T> {

    public final T lower;

    public final T upper;

    public ApproximationBounds(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApproximationBounds)) return false;
        ApproximationBounds<T> otherBounds = (ApproximationBounds<T>) other;
        if (!Intrinsics.areEqual(this.lower, otherBounds.lower)) return false;
        return Intrinsics.areEqual(this.upper, otherBounds.upper);
    }

    @Override
    public int hashCode() {
        T t = this.lower;
        // Null bounds hash as 0, and the result is 31 times the lower hash plus the upper hash:
        // hashes 2 and 5 give 67, consistent with equals, which compares both bounds.
        int hash = (t == null ? 0 : t.hashCode()) * 31;
        T t2 = this.upper;
        return hash + (t2 != null ? t2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text such as ApproximationBounds(lower=A, upper=B).
        StringBuilder builder = StringBuilders.create("ApproximationBounds(lower=");
        builder.append(lower);
        builder.append(", upper=");
        builder.append(upper);
        builder.append(')');
        return builder.toString();
    }
}
