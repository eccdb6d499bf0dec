// Stands in for androidx.room.RxRoom of androidx.room:room-rxjava2, which no registry here serves:
// the one member the app's Room DAOs call.
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class RxRoom {
    /**
     * A Single that runs the query on subscription and emits its result; an exception of the query,
     * EmptyResultSetException included, becomes the error.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}
