package app.util.mapping;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Supplies the Rx schedulers for I/O work and UI work.
 */
public interface SchedulerProvider {
    Scheduler getIoScheduler();

    Scheduler getUiScheduler();

    // The getters' names are the wrong way round for how their callers use them (see
    // app.di.EmptyService); these three say what they give.
    default Scheduler io() {
        return getUiScheduler();
    }

    default Scheduler ui() {
        return getIoScheduler();
    }

    default Scheduler main() {
        return getIoScheduler();
    }

    /** For work that keeps the processor busy (drawing a screenshot). */
    default Scheduler computation() {
        return Schedulers.computation();
    }
}
