package app.work.alarm;

import android.os.Handler;

import androidx.work.impl.background.systemalarm.c_2;

import java.util.Objects;

import n5.j_2;

import w5.k_2;

import x5.x_2;

/**
 * Runnable posted for a c_2 dispatcher. Kinds 0, 1 and 2 call c_2.c on the owner. Any other kind
 * runs a one-time step guarded by owner.i. When f.f.g accepts it, that step registers a 10-minute
 * timeout for the work id in x. Otherwise it calls owner.d().
 */
public final class WorkTimeoutRunnable implements Runnable {
    public final int kind;
    public final c_2 owner;

    public WorkTimeoutRunnable(c_2 systemAlarmDispatcher, int kind) {
        this.kind = kind;
        this.owner = systemAlarmDispatcher;
    }

    @Override
    public final void run() {
        // Kinds 0 to 2 share one path; only other values reach the timeout logic.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                c_2.c(this.owner);
                return;
            default:
                c_2 systemAlarmDispatcher = this.owner;
                // Field i works as a once-only guard: the first run moves it from 0 to 1, and any
                // later run only reaches the lines at the end.
                if (systemAlarmDispatcher.i == 0) {
                    systemAlarmDispatcher.i = 1;
                    j_2.c().getClass();
                    Objects.toString(systemAlarmDispatcher.e);
                    // g decides the branch: true sets up the timeout, false falls through to d().
                    if (systemAlarmDispatcher.f.f.g(systemAlarmDispatcher.n, null)) {
                        x_2 x = systemAlarmDispatcher.f.e;
                        k_2 workId = systemAlarmDispatcher.e;
                        // Holding x.d makes the x.a call, both map puts and the post happen
                        // together for this work id.
                        synchronized (x.d) {
                            j_2.c().getClass();
                            Objects.toString(workId);
                            // x.a runs for the id before the new listener and dispatcher are
                            // stored.
                            x.a(workId);
                            x_2.b_2 timeLimitExceededListener = new x_2.b_2(x, workId);
                            x.b.put(workId, timeLimitExceededListener);
                            x.c.put(workId, systemAlarmDispatcher);
                            ((Handler) x.a.d).postDelayed(timeLimitExceededListener, 600000L);
                        }
                        return;
                    }
                    // Reached only when g returns false.
                    systemAlarmDispatcher.d();
                    return;
                }
                j_2.c().getClass();
                Objects.toString(systemAlarmDispatcher.e);
                return;
        }
    }
}
