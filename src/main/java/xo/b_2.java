/*
 * Source wrapper that reads from d and copies each chunk into f; at end of input it closes f,
 * while a read failure or an early close triggers e.a() instead.
 */
package xo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kp.d0_2;
import kp.e0_2;
import kp.h_2;
import kp.i_2;

public final class b_2 implements d0_2 {

    public final i_2 d;
    public final c_2 e;
    public final h_2 f;
    /**
     * Set by whichever completion path runs first, so f.close() and e.a() together run at most
     * once.
     */
    public boolean c;

    public b_2(i_2 s, c_2 cacheRequest, h_2 sink) {
        this.d = s;
        this.e = cacheRequest;
        this.f = sink;
    }

    @Override
    public e0_2 timeout() {
        return d.timeout();
    }

    @Override
    public long read(kp.f_2 sink, long byteCount) throws IOException {
        z6.g_2.k(sink, "sink");

        long bytesRead;
        try {
            bytesRead = d.read(sink, byteCount);
        } catch (IOException e) {
            if (!c) {
                c = true;
                this.e.a();
            }
            throw e;
        }

        if (bytesRead == -1L) { // EOF.
            if (!c) {
                c = true;
                f.close();
            }
            return -1L;
        }

        // Copy the bytes just read into the cache body.
        sink.c(f.n(), sink.d - bytesRead, bytesRead);
        f.c0();
        return bytesRead;
    }

    @Override
    public void close() throws IOException {
        // Unless a completion path already ran or wo.c_2.h with a 100 ms limit returns true, e.a()
        // runs; d is closed regardless.
        if (!c && !wo.c_2.h(this, 100, TimeUnit.MILLISECONDS)) {
            c = true;
            e.a();
        }

        d.close();
    }
}
