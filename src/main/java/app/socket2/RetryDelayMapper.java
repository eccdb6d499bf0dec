/*
 * Builds the stream used inside k0_2 by ReconnectHandler. Given a flowable of errors, it delays
 * each item by 5 seconds on the computation scheduler. It then flatMaps each item through
 * ErrorToResultMapper into Flowable.error. An item arriving at t=0 therefore fails the returned
 * stream at t=5s rather than being passed on as a value.
 */
package app.socket2;

import app.idea.MappingFunction;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class RetryDelayMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final RetryDelayMapper INSTANCE;

    @Override
    public Object invoke(Object obj) {
        io.reactivex.Flowable observable2 = (io.reactivex.Flowable) obj;
        // A null input flowable is rejected with the name "errors".
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable2, "errors");
        TimeUnit secondsUnit2 = TimeUnit.SECONDS;
        io.reactivex.Scheduler computationScheduler;
        computationScheduler = io.reactivex.schedulers.Schedulers.computation();
        long durationLong;
        durationLong = 5L;
        TimeUnit unit;
        unit = secondsUnit2;
        io.reactivex.Scheduler scheduler;
        scheduler = computationScheduler;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull((Object) scheduler, "scheduler is null");
        // Negative durations clamp to 0; here the delay is always 5 seconds on the computation
        // scheduler.
        long max2 = Math.max(0L, durationLong);
        // With delayError false, only normal items wait the 5 seconds; an error signalled by the
        // input flowable itself is passed on at once.
        io.reactivex.Flowable delayed = observable2.delay(max2, unit, scheduler, false);

        MappingFunction mappingFunction;
        mappingFunction = new MappingFunction(ErrorToResultMapper.INSTANCE, 9);
        int bufferSize;
        bufferSize = io.reactivex.Flowable.bufferSize();
        // maxConcurrency and prefetch both use Flowable.bufferSize(). delayErrors is false, so the
        // first inner Flowable.error terminates the result immediately.
        return delayed.flatMap(mappingFunction, false, bufferSize, bufferSize);
    }

    static {
        RetryDelayMapper lambda;
        lambda = new RetryDelayMapper();
        INSTANCE = lambda;
    }

    public RetryDelayMapper() {
        super(1);
    }
}
