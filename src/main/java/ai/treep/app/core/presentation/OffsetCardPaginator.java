/*
 * Extends Paginator so that each page request is built from a running offset: loadRequest advances
 * loadOffset by what the previous call loaded and asks requestFactory for (offset, limit).
 * getLoadOffset and setLoadOffset expose that counter so callers can read or reset it.
 */
package ai.treep.app.core.presentation;

import kotlin.jvm.functions.Function2;

import java.util.List;

import app.paging.Paginator;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.reactivex.Single;

/**
 * Paginator that requests pages by load offset and limit.
 **/
public final class OffsetCardPaginator<T> extends Paginator<T> {

    public static final Companion Companion = new Companion(null);

    private static final int DEFAULT_LIMIT = 10;

    private static final boolean DEFAULT_INFINITY = false;

    private static final int ZERO_OFFSET = 0;

    private final Function2<Integer, Integer, Single<List<T>>> requestFactory;

    private int loadOffset;

    public OffsetCardPaginator(Function2<? super Integer, ? super Integer, ? extends Single<List<T>>> requestFactory,
                               Paginator.ViewController<T> viewController,
                               int pageSize,
                               boolean infinite) {
        super(viewController, pageSize, infinite);
        this.requestFactory = (Function2<Integer, Integer, Single<List<T>>>) (Function2) requestFactory;
    }

    /**
     * Default-argument constructor: bit 4 of mask replaces the limit with DEFAULT_LIMIT and bit 8
     * replaces the infinity flag with DEFAULT_INFINITY; other bits are ignored here.
     */
    public OffsetCardPaginator(Function2 requestFactory,
                               Paginator.ViewController viewController,
                               int defaultLimit,
                               boolean defaultInfinity,
                               int mask,
                               DefaultConstructorMarker marker) {
        this(requestFactory,
             viewController,
             (mask & 4) != 0 ? DEFAULT_LIMIT : defaultLimit,
             (mask & 8) != 0 ? DEFAULT_INFINITY : defaultInfinity);
    }

    public final int getLoadOffset() {
        return this.loadOffset;
    }

    @Override
    public Single<List<T>> loadRequest(List<? extends T> list, int loadSize) throws Exception {
        int i;
        int offset = this.loadOffset;
        if (list != null) {
            i = list.size() + ZERO_OFFSET;
        }
        else {
            i = ZERO_OFFSET;
        }
        // A null or empty list leaves the offset unchanged; otherwise it grows by the list size
        // plus 5. Starting from 0, a 10-item list gives 0 + 10 + 5 = 15, so the request is (15,
        // loadSize).
        this.loadOffset = offset + (i != ZERO_OFFSET ? i + 5 : ZERO_OFFSET);
        // The offset is stored before the request is built, so if requestFactory throws, the
        // advanced offset remains.
        return this.requestFactory.invoke(this.loadOffset, loadSize);
    }

    public final void setLoadOffset(int i) {
        this.loadOffset = i;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
