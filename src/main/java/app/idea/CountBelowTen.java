/*
 * Predicate that returns true only when the given Integer is below 10, so 9 gives true and 10
 * false.
 */
package app.idea;

public final class CountBelowTen extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CountBelowTen INSTANCE = new CountBelowTen();

    @Override
    public Object invoke(Object o) {
        Integer count = (Integer) o;
        // The int is widened to long before the comparison, which gives the same result as
        // comparing with the int 10.
        return count.intValue() < 10L;
    }

    public CountBelowTen() {
        super(1);
    }
}
