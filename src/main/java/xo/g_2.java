/*
 * Sink wrapper that swallows I/O failures: the first IOException from write, flush or close sets d
 * and goes to e, after which writes discard their bytes and flush and close do nothing.
 */
package xo;

import java.io.EOFException;
import java.io.IOException;

import kp.b0_2;
import kp.l_2;

public class g_2 extends l_2 {

    public final sl.l_2<IOException, jl.l_2> e;
    public boolean d;

    public g_2(b0_2 delegate, sl.l_2<? super IOException, jl.l_2> onException) {
        super(delegate);
        z6.g_2.k(delegate, "delegate");

        this.e = (sl.l_2<IOException, jl.l_2>) onException;
    }

    @Override
    public void H1(kp.f_2 source, long byteCount) throws EOFException {
        z6.g_2.k(source, "source");

        // Skipping keeps the source drained as a normal write would, e.g. 100 bytes are dropped
        // rather than left in source.
        if (d) {
            source.skip(byteCount);
            return;
        }

        try {
            super.H1(source, byteCount);
        } catch (IOException e) {
            // The exception is reported to e, not rethrown, so callers see a normal return.
            d = true;
            this.e.invoke(e);
        }
    }

    @Override
    public void flush() {
        if (d) {
            return;
        }

        try {
            c.flush();
        } catch (IOException e) {
            d = true;
            this.e.invoke(e);
        }
    }

    @Override
    public void close() {
        if (d) {
            return;
        }

        try {
            super.close();
        } catch (IOException e) {
            d = true;
            this.e.invoke(e);
        }
    }

}
