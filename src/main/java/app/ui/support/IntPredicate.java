/*
 * A single-method test that answers true or false for one int value.
 */
package app.ui.support;

public interface IntPredicate {
    boolean test(int i);
}
