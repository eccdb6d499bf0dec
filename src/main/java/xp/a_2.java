/*
 * Registry that maps strings to b_2 factories in c, alongside sets b and d and a flag a fixed at
 * construction; the no-argument constructor sets the flag to false.
 */
package xp;

import java.util.HashMap;
import java.util.HashSet;

import vp.b_2;
import vp.c_2;

import z6.g_2;

/**
 * Registry of [b_2] factories keyed by mapping.
 */
public final class a_2 {
    public final boolean a;
    public HashSet<c_2<?>> b;
    public final HashMap<String, b_2<?>> c;
    public final HashSet<zp.a_2> d;

    public a_2() {
        this(false);
    }

    public a_2(boolean enabled) {
        this.a = enabled;
        this.b = new HashSet<>();
        this.c = new HashMap<>();
        this.d = new HashSet<>();
    }

    // Bit 4 of the mask means the override flag was not passed and defaults to false.
    public static void d(a_2 registry, String mapping, b_2 factory, boolean defaultParam, int mask) {
        registry.c(mapping, factory, (mask & 4) != 0 ? false : defaultParam);
    }

    public final boolean a() {
        return this.a;
    }

    public final HashSet<c_2<?>> b() {
        return this.b;
    }

    public final void c(String mapping, b_2<?> factory, boolean defaultParam) {
        g_2.k(mapping, "mapping");
        g_2.k(factory, "factory");
        // Without the override flag a repeated mapping goes to pl.c_2.r and never reaches the put,
        // so the first factory stays; with it, put replaces the old factory.
        if (!defaultParam && this.c.containsKey(mapping)) {
            pl.c_2.r(factory, mapping);
            throw null;
        }

        this.c.put(mapping, factory);
    }
}
