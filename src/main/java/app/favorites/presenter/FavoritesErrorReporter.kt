/*
 * Passes every throwable, with no filtering, to the FavoritesPresenter's error handler.
 */
package app.favorites.presenter

import ai.treep.app.presentation.favorites.FavoritesPresenter

internal class FavoritesErrorReporter(private val presenter: FavoritesPresenter) : (Throwable) -> Unit {

	override fun invoke(e: Throwable) {
		presenter.errorHandler.proceed(e)
	}
}
