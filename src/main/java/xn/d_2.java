/*
 * No-op k_2 whose lock and unlock do nothing; b is the shared instance.
 */
package xn;

public final class d_2 implements k_2 {
    public static final d_2 b = new d_2();

    @Override
    public void lock() {}

    @Override
    public void unlock() {}
}
