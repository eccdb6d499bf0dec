/*
 * Supplies the two RxJava schedulers that the scheduler provider hands out.
 */
package app.di;

import app.util.mapping.SchedulerProvider;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's SchedulerProvider. Its callers subscribe network, database and socket work on
 * getUiScheduler and observe results on getIoScheduler, so the first hands out the I/O scheduler
 * and the second the main thread.
 */
public final class EmptyService implements SchedulerProvider {

    @Override
    public Scheduler getIoScheduler() {
        // getIoScheduler answers with the Android main thread. getUiScheduler below answers with
        // RxJava's I/O pool.
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler getUiScheduler() {
        return Schedulers.io();
    }
}
