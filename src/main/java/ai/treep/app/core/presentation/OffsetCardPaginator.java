package ai.treep.app.core.presentation;

import functions.Callback2;

import java.util.List;

import app.paging.Paginator;

import runtime.DefaultConstructorMarker;

import rx.RxSingle;

/**
 * Paginator that requests pages by load offset and limit.
 **/
public final class OffsetCardPaginator<T> extends Paginator<T> {

    public static final Companion Companion = new Companion(null);

    private static final int DEFAULT_LIMIT = 10;

    private static final boolean DEFAULT_INFINITY = false;

    private static final int ZERO_OFFSET = 0;

    private final Callback2<Integer, Integer, RxSingle<List<T>>> requestFactory;

    /**
     * Offset sent with the next request; it changes on each load and through setLoadOffset.
     */
    private int loadOffset;

    public OffsetCardPaginator(Callback2<? super Integer, ? super Integer, ? extends RxSingle<List<T>>> requestFactory,
                               Paginator.ViewController<T> viewController,
                               int pageSize,
                               boolean infinite) {
        super(viewController, pageSize, infinite);
        this.requestFactory = (Callback2<Integer, Integer, RxSingle<List<T>>>) (Callback2) requestFactory;
    }

    public OffsetCardPaginator(Callback2 requestFactory,
                               Paginator.ViewController viewController,
                               int defaultLimit,
                               boolean defaultInfinity,
                               int mask,
                               DefaultConstructorMarker marker) {
        // Default-argument bridge: mask bit 4 selects DEFAULT_LIMIT and mask bit 8 selects
        // DEFAULT_INFINITY.
        this(requestFactory,
             viewController,
             (mask & 4) != 0 ? DEFAULT_LIMIT : defaultLimit,
             (mask & 8) != 0 ? DEFAULT_INFINITY : defaultInfinity);
    }

    public final int getLoadOffset() {
        return this.loadOffset;
    }

    @Override
    public RxSingle<List<T>> loadRequest(List<? extends T> list, int loadSize) throws Exception {
        int i;
        int offset = this.loadOffset;
        if (list != null) {
            i = list.size() + ZERO_OFFSET;
        }
        else {
            i = ZERO_OFFSET;
        }
        // Example: from offset 0, a list of 10 items gives 0 + 10 + 5 = 15; a null or empty list
        // leaves the offset unchanged.
        this.loadOffset = offset + (i != ZERO_OFFSET ? i + 5 : ZERO_OFFSET);
        // The offset is updated before the request is made, so the request uses the new value.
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
