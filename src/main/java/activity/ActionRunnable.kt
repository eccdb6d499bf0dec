/*
 * Runs one of eleven fixed actions, chosen by an integer code that each constructor overload pairs
 * with its argument's type. The argument is kept as Any in target. run() switches on kind and
 * casts target back to the matching type, so the pairing made in the constructor is what keeps
 * each cast valid. Codes 0–7 drive presenters, a view and a widget service, 8 writes a session
 * timestamp, 9 calls toString on a socket model, and any other code runs the in-app message
 * branch.
 */
package activity

import ai.treep.R
import ai.treep.app.presentation.activity.ActivityPresenter
import ai.treep.app.presentation.auth.AuthPresenter
import ai.treep.app.presentation.idea.IdeasPresenter
import ai.treep.app.presentation.profileedit.ProfileEditPresenter
import ai.treep.app.presentation.settings.SettingsPresenter
import ai.treep.app.presentation.splash.SplashPresenter
import ai.treep.app.ui.view.SkillTimerView
import ai.treep.app.widget.IdeaWidgetService
import ai.treep.data.network.model.socket.BaseSocketModel
import ai.treep.domain.global.model.Pref
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Intent
import android.util.Log
import app.action.MultiCallback
import app.events.AppEvent
import app.idea.SessionPrefsDataSource
import app.login.LoginScreen
import app.metrics.AnalyticsEvent
import app.navigation.Navigation
import billing.ImpressionDispatchRunnable
import ch.c_2
import ch.e_2
import ch.g_2
import ch.h_2
import ch.i_2
import ik.a_2
import yg.j_2
import yg.r_2
import yg.z0_2

// Runnable actions for several owners; `kind` selects which action runs for `target`.
class ActionRunnable : a_2 {
  /**
   * Typed as Any so one field can hold every supported owner; run() recovers the concrete type
   * from kind.
   */
  val target: Any
  /**
   * Fixed by the constructor: 0 to 7 in the order the presenters, view and service are declared, 8
   * SessionPrefsDataSource, 9 BaseSocketModel, 10 r_2.
   */
  val kind: Int
  override fun run() {
    when (kind) {
      0 -> (target as ActivityPresenter).viewState.getTimeVisit(0L)
      1 -> {
        val presenter: AuthPresenter = target as AuthPresenter
        presenter.analytics.track(AnalyticsEvent.AUTHORIZATION_SOCIAL)
        // Dismiss is dispatched before Logout, and the progress indicator is hidden before the
        // router exits.
        presenter.eventDispatcher.dispatch(AppEvent.Dismiss)
        presenter.eventDispatcher.dispatch(AppEvent.Logout)
        presenter.viewState.hideProgress()
        presenter.viewState.routerExit()
      }
      2 -> {
        val it: IdeasPresenter = target as IdeasPresenter
        it.analytics.track(AnalyticsEvent.IDEA_COMPLAINT)
        it.notifier.notify(it.resources.getString(R.string.comment_complaint_success))
      }
      3 -> {
        val it: ProfileEditPresenter = target as ProfileEditPresenter
        it.eventDispatcher.dispatch(AppEvent.Open)
        it.notifier.notify(it.resources.getString(R.string.success_change_avatar))
        it.analytics.track(AnalyticsEvent.PROFILE_CHANGE_PHOTO)
      }
      4 -> {
        val it: SettingsPresenter = target as SettingsPresenter
        it.eventDispatcher.dispatch(AppEvent.Logout)
        it.eventDispatcher.dispatch(AppEvent.Open)
        it.viewState.routerNewRootFlow(Navigation.create(
            LoginScreen::class))
      }
      5 -> {
        val presenter: SplashPresenter = target as SplashPresenter
        // Set before navigateNext() is called, so anything that method reads from authorized
        // already sees true.
        presenter.authorized = true
        presenter.analytics.track(AnalyticsEvent.AUTHORIZATION_ANONYMOUS)
        presenter.eventDispatcher.dispatch(AppEvent.Logout)
        presenter.navigateNext()
      }
      6 -> SkillTimerView.tick(target as SkillTimerView)
      7 -> {
        val thisService: IdeaWidgetService = target as IdeaWidgetService
        // The broadcast is addressed explicitly to the AppWidgetProvider class with the
        // widget-update action and widget id 0. stopForeground(true) also removes the service's
        // notification before stopSelf ends the service.
        val updateIntent: Intent = Intent(thisService, AppWidgetProvider::class.java)
        updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
        thisService.sendBroadcast(updateIntent)
        thisService.stopForeground(true)
        thisService.stopSelf()
      }
      // Stores the start time of the current session.
      8 -> (target as SessionPrefsDataSource).prefs.set(Pref.LastStartTimestamp,
          System.currentTimeMillis())
      9 -> (target as BaseSocketModel<*>).toString()
      else -> {
        val handler: r_2 = target as r_2
        val inAppMessageManager: z0_2 = handler.f
        val inAppMessage: h_2 = handler.h
        // The callback registration and the impression call run only when inAppMessage.b.c is
        // false, but the listener loop after this block runs in both cases.
        if (!inAppMessage.b.c) {
          inAppMessageManager.c.id.i(MultiCallback(inAppMessageManager, inAppMessage))
          var shouldRecordClickAsConversion = false
          // Each message type is cast to its own class, and its action fields are passed to
          // inAppMessageManager.b. The click counts as a conversion only when b returns false for
          // every field. Example: a CARD whose b(g) is false but whose b(h) is true gives true &&
          // false, so the flag stays false.
          when (inAppMessage.a.name) {
            "CARD"
            -> {
              val cardMessage: e_2 = (inAppMessage as e_2)
              val isNotConversionPrimary: Boolean = !inAppMessageManager.b(cardMessage.g)
              val isNotConversionSecondary: Boolean = !inAppMessageManager.b(cardMessage.h)
              shouldRecordClickAsConversion = isNotConversionPrimary && isNotConversionSecondary
            }
            "MODAL"
            -> {
              val modalMessage: i_2 = (inAppMessage as i_2)
              shouldRecordClickAsConversion = !inAppMessageManager.b(modalMessage.g)
            }
            "BANNER"
            -> {
              val bannerMessage: c_2 = (inAppMessage as c_2)
              shouldRecordClickAsConversion = !inAppMessageManager.b(bannerMessage.g)
            }
            "IMAGE_ONLY"
            -> {
              val imageOnlyMessage: g_2 = (inAppMessage as g_2)
              shouldRecordClickAsConversion = !inAppMessageManager.b(imageOnlyMessage.e)
            }
            else -> Log.e("FIAM.Headless", "Unable to determine if impression should be " +
                "counted as conversion.")
          }
          inAppMessageManager.c(inAppMessage, "fiam_impression",
              shouldRecordClickAsConversion)
        }
        // One ImpressionDispatchRunnable per listener value is handed to j_2.f.execute rather than
        // being run inline.
        for (listener in inAppMessageManager.f.d.values) {
          j_2.f.execute(ImpressionDispatchRunnable(listener, inAppMessage))
        }
      }
    }
  }
  constructor(target: ActivityPresenter) {
    this.target = target
    kind = 0
  }
  constructor(target: AuthPresenter) {
    this.target = target
    kind = 1
  }
  constructor(target: IdeasPresenter) {
    this.target = target
    kind = 2
  }
  constructor(target: ProfileEditPresenter) {
    this.target = target
    kind = 3
  }
  constructor(target: SettingsPresenter) {
    this.target = target
    kind = 4
  }
  constructor(target: SplashPresenter) {
    this.target = target
    kind = 5
  }
  constructor(target: SkillTimerView) {
    this.target = target
    kind = 6
  }
  constructor(target: IdeaWidgetService) {
    this.target = target
    kind = 7
  }
  constructor(target: BaseSocketModel<*>) {
    this.target = target
    kind = 9
  }
  constructor(target: SessionPrefsDataSource) {
    this.target = target
    kind = 8
  }
  /**
   * There is no explicit branch for code 10 in run(); it reaches the else branch, as would any
   * code outside 0–9.
   */
  constructor(target: r_2) {
    this.target = target
    kind = 10
  }
}
