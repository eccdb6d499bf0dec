package app.presentation.mapping;

import app.util.mapping.SchedulerProvider;
import app.util.reactive.EventStream;

public final class RxSchedulers {

    /**
     * Makes the subscription run on the provider's UI scheduler.
     */
    public static EventStream subscribeOnScheduler(SchedulerProvider schedulerProvider, EventStream observable, String message) {
        EventStream resourceObservable1 = observable.subscribeOn(schedulerProvider.getUiScheduler());
        return resourceObservable1;
    }

}
