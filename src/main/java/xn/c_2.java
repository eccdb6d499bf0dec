package xn;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A default [k_2] implementation that delegates to a [Lock];
 * bit 1 of the flags replaces it with a new [ReentrantLock].
 */
public class c_2 implements k_2 {

    public final Lock b;

    public c_2(Lock lock, int flags) {
        Lock chosenLock;
        // With bit 1 set, the lock argument is ignored and each instance gets its own new
        // ReentrantLock.
        if ((flags & 1) != 0) {
            chosenLock = new ReentrantLock();
        } else {
            chosenLock = lock;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chosenLock, "lock");
        this.b = chosenLock;

    }

    @Override
    public void lock() {
        b.lock();
    }

    @Override
    public void unlock() {
        b.unlock();
    }
}
