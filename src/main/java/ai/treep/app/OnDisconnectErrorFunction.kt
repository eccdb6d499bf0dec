/*
 * Passes a disconnect failure to the receiver's error handler, then calls drainPending(true).
 */
package ai.treep.app

class OnDisconnectErrorFunction(private val receiver: AppLifeCycleObserver) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.errorHandler.proceed(e)
        receiver.drainPending(true)
    }
}
