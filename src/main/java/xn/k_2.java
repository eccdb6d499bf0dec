package xn;

/**
 * A minimal locking abstraction used by the framework.
 */
public interface k_2 {
    /**
     * begin$a always returns 0, so this constant is 0.
     */
    int a = begin$a();

    static int begin$a() {
        return 0;
    }

    void lock();

    void unlock();
}
