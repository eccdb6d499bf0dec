package app.di.interactors;

import java.util.Date;

import io.reactivex.functions.BiFunction;

public final class CardEligibilityCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {

    public final CardLinkInteractor interactor;

    public CardEligibilityCombiner(CardLinkInteractor interactor) {
        this.interactor = interactor;
    }

    // True when the time is unset or more than a week old and the steps are a positive multiple of 40
    @Override
    public final R apply(T1 t1, T2 t2) {
        // Both inputs must be Numbers; anything else throws ClassCastException.
        long steps = ((Number) t2).longValue();
        long lastGeneratedTime = ((Number) t1).longValue();
        // 604800000 ms is 7 × 24 × 3600 × 1000, one week.
        boolean weekPassed = lastGeneratedTime == 0L || new Date().getTime() - lastGeneratedTime > 604800000L;
        // For example 40 and 80 qualify; 0 and 79 do not.
        boolean fortyStepsCycle = steps > 0L && steps % 40 == 0L;
        return (R) Boolean.valueOf(weekPassed && fortyStepsCycle);
    }
}
