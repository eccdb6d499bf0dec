/*
 * Packages single operations as RxAction objects: each nested action captures one target and one
 * argument at construction, and run() applies that argument to the target. Targets include
 * presenters, repositories, a WebSocket session and in-app messaging classes, so run() may update
 * view state, log analytics, persist data, send socket frames or notify listeners. The actions
 * keep no state beyond their two private fields.
 */
package app.favorites.presenter

import ai.treep.app.presentation.favorites.FavoritesPresenter
import ai.treep.app.presentation.theme.ThemePresenter
import ai.treep.data.network.model.AuthTokenModel
import ai.treep.data.network.model.AvatarModel
import ai.treep.data.network.model.ProductsStatusModel
import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.Idea
import ai.treep.domain.model.Profile
import ai.treep.domain.model.type.ColorType
import app.action.InAppMessageSuccessListener
import app.events.AppEvent
import app.idea.AuthRepositoryImpl
import app.idea.IdeaCacheRepository
import app.idea.PurchaseRepository
import app.idea.UserProfileRepository
import app.inappmessaging.InAppListenerManager
import app.inappmessaging.InAppMessageClient
import app.inappmessaging.InAppMessageData
import app.inappmessaging.InAppMessageHandler
import app.metrics.AnalyticsEvent
import app.rx.RxAction
import app.socket.Converter
import app.socket.WebSocketSession
import billing.TaskRunnable
import com.google.firebase.inappmessaging.e_2

interface ActionRunnable : RxAction {

	class FavoritesPresenterAction(
		private val target: FavoritesPresenter,
		private val arg: Idea
	) : ActionRunnable {

		override fun run() {
			// Only a size of exactly 2 triggers onOneFavoriteLeft: with 2 loaded items it fires,
			// with 1 or 3 it does not.
			if (target.paginator.currentData.isNotEmpty() && target.paginator.currentData.size == 2) {
				target.viewState.onOneFavoriteLeft()
			}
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
			target.viewState.applyTheme(arg)
			target.analytics.track(AnalyticsEvent.CHANGE_THEME, "theme" to arg.name)
		}
	}

	class WebSocketAction(private val target: WebSocketSession, private val arg: Any) : ActionRunnable {

		override fun run() {
			// Fails fast with IllegalArgumentException when the session has no client, which is
			// what lets the later client!! calls hold.
			require(target.client != null) { "Expected an open WebSocket" }

			// Picks the first factory, in converterFactories order, whose requestBodyConverter for
			// the argument's runtime class returns a Converter; because of erasure the cast checks
			// only the Converter type, not its String output.
			@Suppress("UNCHECKED_CAST")
			val converter = target.converterFactories
				.firstNotNullOfOrNull { factory -> factory.requestBodyConverter(arg.javaClass) as? Converter<Any, String> }

			if (converter != null) {
				try {
					val text = converter.convert(arg)
					target.client!!.send(text)
				} catch (e: Throwable) {
					// Conversion and send failures alike are rethrown wrapped in RuntimeException,
					// with the original as cause.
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

	class CacheRepositoryAction(private val target: IdeaCacheRepository, private val arg: List<Idea>) : ActionRunnable {

		override fun run() {
			target.ideas = arg
		}
	}

	class PurchaseRepositoryAction(private val target: PurchaseRepository, private val arg: ProductsStatusModel) : ActionRunnable {

		override fun run() {
			target.saveStatuses(arg)
		}
	}

	class UserProfileRepositoryAction(private val target: UserProfileRepository, private val arg: AvatarModel) : ActionRunnable {

		override fun run() {
			// Reads the stored profile, changes only its avatar and saves the whole object back,
			// so other fields keep their stored values.
			val profile = target.prefs.get<Profile>(Pref.ProfileObj)
			profile.avatar = arg.avatar
			target.saveProfile(profile)
		}
	}

	class InAppMessageClientAction(private val target: InAppMessageClient, private val arg: InAppMessageData) : ActionRunnable {

		override fun run() {
			target.message = arg
		}
	}

	class InAppMessageHandlerAction(private val target: InAppMessageHandler, private val arg: e_2.b_2) : ActionRunnable {

		override fun run() {
			with(target) {
				// Test messages are not reported; registered listeners are notified either way.
				if (!message.metadata.isTestMessage) {
					metricsLogger.installations.id.i(InAppMessageSuccessListener(metricsLogger, message, arg))
				}
				// Each listener gets its own TaskRunnable on the shared executor instead of being
				// called inline.
				for (listener in metricsLogger.listenerManager.listeners.values) {
					InAppListenerManager.executor.execute(TaskRunnable(listener, message, arg))
				}
			}
		}
	}
}
