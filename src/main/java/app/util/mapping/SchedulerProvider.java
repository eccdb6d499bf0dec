package app.util.mapping;

import io.reactivex.Scheduler;

/**
 * Supplies the Rx schedulers for I/O work and UI work.
 */
public interface SchedulerProvider {
    Scheduler getIoScheduler();

    Scheduler getUiScheduler();
}
