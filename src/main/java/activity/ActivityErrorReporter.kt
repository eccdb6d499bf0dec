/*
 * Adapts an ActivityPresenter into a one-argument Kotlin function; errorHandler is fetched at call
 * time, not cached at construction.
 */
package activity

import ai.treep.app.core.presentation.ErrorHandler
import ai.treep.app.presentation.activity.ActivityPresenter

// Passes errors to the presenter's error handler.
class ActivityErrorReporter : Function1<Throwable, Unit> {
  val target: ActivityPresenter
  override fun invoke(p1: Throwable) {
    val errorHandler: ErrorHandler = target.errorHandler
    errorHandler.proceed(p1)
  }
  constructor(target: ActivityPresenter) {
    this.target = target
  }
}
