/*
 * Serves random values from the calling thread's ThreadLocalRandom instance.
 */
package xl;

import j$.util.concurrent.ThreadLocalRandom;

import java.util.Random;

import z6.g_2;

/**
 * A [Random] implementation backed by [j$.util.concurrent.ThreadLocalRandom].
 */
public final class a_2 extends wl.a_2 {
    @Override
    public int d(int origin, int bound) {
        // Origin is inclusive and bound exclusive, so (3, 6) yields 3, 4 or 5; an origin not below
        // the bound throws.
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }

    @Override
    public Random e() {
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        g_2.j(threadLocalRandom, "current()");
        return threadLocalRandom;
    }
}
