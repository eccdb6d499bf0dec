package app.socket2;

import app.idea.MappingFunction;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class RetryDelayMapper extends tl.m_2 implements sl.l_2 {
    public static final RetryDelayMapper INSTANCE;

    @Override
    public Object invoke(Object obj) {
        // Receives the stream of errors and returns a derived stream.
        ek.f_2 observable2 = (ek.f_2) obj;
        z6.g_2.k(observable2, "errors");
        TimeUnit secondsUnit2 = TimeUnit.SECONDS;
        ek.w_2 computationScheduler;
        computationScheduler = cl.a_2.a;
        long durationLong;
        durationLong = 5L;
        TimeUnit unit;
        unit = secondsUnit2;
        ek.w_2 scheduler;
        scheduler = computationScheduler;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull((Object) scheduler, "scheduler is null");
        // Negative durations clamp to 0; here the delay is always 5 seconds on the cl.a_2.a
        // scheduler.
        long max2 = Math.max(0L, durationLong);
        ek.f_2 delayed
                = new ok.e_2(observable2, max2, unit, scheduler, false);

        MappingFunction mappingFunction;
        // Each item is mapped through ErrorToResultMapper only after the 5-second delay.
        mappingFunction = new MappingFunction(ErrorToResultMapper.INSTANCE, 9);
        int bufferSize;
        bufferSize = ek.f_2.c;
        return delayed.i(mappingFunction, false, bufferSize, bufferSize);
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
