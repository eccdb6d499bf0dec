/*
 * Wraps an ActivityPresenter as a (Throwable) -> Unit function whose invoke reads the presenter's
 * errorHandler on every call and hands it the throwable.
 */
package activity

import ai.treep.app.core.presentation.ErrorHandler
import ai.treep.app.presentation.activity.ActivityPresenter

// Passes errors to the presenter's error handler.
class ActivityErrorProceeder : Function1<Throwable, Unit> {
  val target: ActivityPresenter
  override fun invoke(throwable: Throwable) {
    val errorHandler: ErrorHandler = target.errorHandler
    errorHandler.proceed(throwable)
  }
  constructor(target: ActivityPresenter) {
    this.target = target
  }
}
