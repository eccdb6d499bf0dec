/*
 * Predicate that unboxes its argument as an Integer and returns true when it is 10 or less, so 10
 * gives true and 11 false.
 */
package app.idea;

public final class CountAtMostTen extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CountAtMostTen INSTANCE = new CountAtMostTen();

    @Override
    public Object invoke(Object o) {
        Integer count = (Integer) o;
        // A null argument throws NullPointerException while unboxing.
        return count.intValue() <= 10;
    }

    public CountAtMostTen() {
        super(1);
    }
}
