package app.util.mapping;

import io.reactivex.Scheduler;

/**
 * Supplies the Rx schedulers for I/O work and UI work.
 */
public interface SchedulerProvider {
    Scheduler getIoScheduler();

    Scheduler getUiScheduler();

    default Scheduler io() {
        return getIoScheduler();
    }

    default Scheduler ui() {
        return getUiScheduler();
    }

    default Scheduler main() {
        return getUiScheduler();
    }
}
