package app.socket2;

import io.reactivex.internal.operators.flowable.FlowableError;

public final class ErrorToResultMapper extends tl.m_2 implements sl.l_2 {
    public static final ErrorToResultMapper INSTANCE;

    @Override
    public Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        z6.g_2.k(it, "it");
        int bufferSize;
        bufferSize = ek.f_2.c;
        // The given throwable is carried unchanged into the returned stream, not replaced or
        // swallowed.
        kk.a_2.v_2 callable2 = new kk.a_2.v_2(it);
        return new FlowableError(callable2);
    }

    static {
        ErrorToResultMapper lambda;
        lambda = new ErrorToResultMapper();
        INSTANCE = lambda;
    }

    public ErrorToResultMapper() {
        super(1);
    }
}
