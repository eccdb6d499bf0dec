package app.paging;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Paginator whose batches come from [requestFactory]; the factory receives the
 * number of items loaded so far and the page argument of [loadRequest].
 */
public final class PagedRequestLoader<T> extends Paginator<T> {
    public final Function2<Integer, Integer, Single<List<T>>> requestFactory;

    public PagedRequestLoader(
            @NonNull Function2<? super Integer, ? super Integer, ? extends Single<List<T>>> requestFactory,
            @NonNull Paginator.ViewController<T> viewController,
            int pageSize,
            boolean clearAdapter
    ) {
        super(viewController, pageSize, clearAdapter);
        // Unchecked cast; the wildcard bounds make invoking with Integer arguments and reading an
        // Single result hold.
        this.requestFactory = (Function2<Integer, Integer, Single<List<T>>>) (Function2) requestFactory;
    }

    // Each set bit of defaultsMask resets the matching argument to its default.
    public PagedRequestLoader(
            Function2 requestFactory,
            Paginator.ViewController viewController,
            int pageSize,
            boolean clearAdapter,
            int defaultsMask
    ) {
        // Bits 4 and 8 select the defaults pageSize 10 and clearAdapter false. Bits 1 and 2 are
        // not checked, so the factory and controller must always be passed.
        this(requestFactory, viewController,
                (defaultsMask & 4) != 0 ? 10 : pageSize,
                (defaultsMask & 8) != 0 ? false : clearAdapter);
    }

    @Override
    public @NonNull Single<List<T>> loadRequest(List<? extends T> items, int page) throws Exception {
        // A null items list counts as 0 loaded, so the first request gets 0; 30 loaded items give
        // 30.
        return requestFactory.invoke(
                items != null ? items.size() : 0,
                page
        );
    }
}
