package app.util.mapping;

import rx.Scheduler;

/**
 * Supplies the Rx schedulers for I/O work and UI work.
 */
public interface SchedulerProvider {
    Scheduler getIoScheduler();

    Scheduler getUiScheduler();
}
