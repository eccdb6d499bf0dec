/*
 * Source wrapper that, on first close, decrements d.g under a lock on d.this$0 and calls v(d) when
 * it reaches zero with d.e set.
 */
package xo;

import java.io.IOException;

import kp.d0_2;
import kp.m_2;

public final class f_2 extends m_2 {
    public boolean c;
    public final e_2.b_2 d;
    public final d0_2 e;

    public f_2(e_2.b_2 entry, d0_2 source, d0_2 delegate) {
        super(delegate);
        this.d = entry;
        this.e = source;
    }

    @Override
    public void close() throws IOException {
        super.close();
        // Repeated closes still close the delegate but decrement only once.
        if (c) return;
        c = true;
        synchronized (d.this$0) {
            d.g--;
            if (d.g == 0 && d.e) {
                d.this$0.v(d);
            }
        }
    }
}
