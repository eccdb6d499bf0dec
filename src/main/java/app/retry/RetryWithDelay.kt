/*
 * A retryWhen handler that counts retries on the instance and maps each error to a timer or to the
 * error itself.
 */
package app.retry

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

/**
 * For retryWhen: resubscribes after each error, waiting delays[n] (the last delay for every later
 * retry) before the n-th retry, and passes the error on once maxRetries retries have been used.
 */
class RetryWithDelay(
    private val maxRetries: Int,
    private val delays: LongArray,
    private val unit: TimeUnit
) : Function<Flowable<Throwable>, Publisher<*>> {

    /**
     * The count lives on the instance and is never reset, so it covers every errors stream the
     * instance is applied to.
     */
    private var retryCount = 0

    override fun apply(errors: Flowable<Throwable>): Publisher<*> = errors.flatMap { error ->
        if (retryCount < maxRetries) {
            // With delays [1, 5] and maxRetries 3, the retries wait 1, 5 and 5, and the fourth
            // error is passed on. An empty delays array gives index -1.
            val delay = delays[minOf(retryCount, delays.size - 1)]
            retryCount++
            Flowable.timer(delay, unit)
        } else {
            Flowable.error<Long>(error)
        }
    }
}
