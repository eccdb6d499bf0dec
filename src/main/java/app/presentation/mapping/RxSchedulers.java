/*
 * Helper that returns the given Observable with subscribeOn applied, using the provider's UI
 * scheduler.
 */
package app.presentation.mapping;

import app.util.mapping.SchedulerProvider;
import io.reactivex.Observable;

public final class RxSchedulers {

    public static Observable subscribeOnScheduler(SchedulerProvider schedulerProvider, Observable observable, String message) {
        // subscribeOn returns a new Observable, and the Observable passed in is left as it was.
        Observable resourceObservable1 = observable.subscribeOn(schedulerProvider.getUiScheduler());
        return resourceObservable1;
    }

}
