package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

/**
 * Stands in for androidx.room.RxRoom of androidx.room:room-rxjava2, which the registry does not
 * serve. Only the member that the app's Room DAOs call: a Single that runs the query on subscribe.
 */
public final class RxRoom {

    private RxRoom() {
    }

    /**
     * Runs the callable each time the Single is subscribed; what it throws (EmptyResultSetException
     * when a one-row query finds none) goes to onError.
     */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
