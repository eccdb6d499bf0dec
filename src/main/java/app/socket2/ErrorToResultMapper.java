package app.socket2;


/**
 * Turns each throwable into Flowable.error(it). Inside RetryDelayMapper's flatMap, the first such
 * value therefore ends the whole result stream with that same error.
 */
public final class ErrorToResultMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ErrorToResultMapper INSTANCE;

    @Override
    public Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        // A null argument is rejected here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return io.reactivex.Flowable.error(it);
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
