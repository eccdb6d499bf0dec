package app.favorites.presenter

import ai.treep.app.presentation.favorites.FavoritesPresenter
import ai.treep.app.presentation.theme.ThemePresenter
import ai.treep.data.network.model.AuthTokenModel
import ai.treep.domain.model.Idea
import ai.treep.domain.model.type.ColorType
import app.events.AppEvent
import app.idea.AuthRepositoryImpl
import app.idea.IdeaCacheRepositoryImpl
import app.metrics.AnalyticsEvent
import io.reactivex.functions.Action
import app.socket.Converter
import app.socket.WebSocketSession

interface ActionRunnable : Action {

	class FavoritesPresenterAction(
		private val target: FavoritesPresenter,
		private val arg: Idea
	) : ActionRunnable {

		override fun run() {
			target.eventDispatcher.dispatch(AppEvent.IdeaOpened(arg))
			target.analytics.track(
				AnalyticsEvent.FAVORITES_DELETE,
				"activityId" to arg.id,
				"from" to "favorites"
			)
		}
	}

	class ThemePresenterAction(
		private val target: ThemePresenter,
		private val arg: ColorType
	) : ActionRunnable {

		override fun run() {
			target.viewState.changeTheme(arg)
			target.analytics.track(AnalyticsEvent.CHANGE_THEME, "theme" to arg.name)
		}
	}

	class WebSocketAction(private val target: WebSocketSession, private val arg: Any) : ActionRunnable {

		override fun run() {
			// Throws IllegalArgumentException when no client is open; the non-null assertions
			// below depend on this check.
			require(target.client != null) { "Expected an open WebSocket" }

			// The first factory that yields a Converter<Any, String> wins, so factory order
			// decides the wire format.
			@Suppress("UNCHECKED_CAST")
			val converter = target.converterFactories
				.firstNotNullOfOrNull { factory -> factory.requestBodyConverter(arg.javaClass) as? Converter<Any, String> }

			if (converter != null) {
				try {
					val text = converter.convert(arg)
					target.client!!.send(text)
				} catch (e: Throwable) {
					// Failures in conversion and in sending are both rethrown wrapped in a
					// RuntimeException.
					throw RuntimeException(e)
				}
			} else if (arg is String) {
				target.client!!.send(arg)
			}
		}
	}

	class AuthRepositoryAction(private val target: AuthRepositoryImpl, private val arg: AuthTokenModel) : ActionRunnable {

		override fun run() {
			target.clearActiveFavoritesNumber()
			target.saveAuthCredentials(arg)
		}
	}

	class CacheRepositoryAction(private val target: IdeaCacheRepositoryImpl, private val arg: List<Idea>) : ActionRunnable {

		override fun run() {
			// Replaces the whole cached list rather than merging into it.
			target.ideas = arg
		}
	}
}
