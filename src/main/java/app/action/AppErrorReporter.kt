/*
 * Forwards thrown errors to the app's error handler, silently dropping
 * OnErrorNotImplementedException.
 */
package app.action

import ai.treep.app.App
import io.reactivex.exceptions.OnErrorNotImplementedException

class AppErrorReporter(private val app: App) : (Throwable) -> Unit {

	override fun invoke(e: Throwable) {
		if (e is OnErrorNotImplementedException) return
		
		app.errorHandler.proceed(e)
	}
}
