/*
 * Handles taps on profile menu items for a ProfileMenuFragment. The constructor fixes an action
 * code, and onClick runs the matching branch. Most branches first call onBackPressed on the
 * fragment, then route, track, copy or share.
 */
package app.profile.ui

import ai.treep.R
import ai.treep.app.core.presentation.BasePresenter
import ai.treep.app.ui.fragment.profile.ProfileMenuFragment
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.action.ShareTextIntentCreator
import app.events.AppEvent
import app.metrics.AnalyticsEvent
import navigation.Navigation
import settings.SettingsScreenFactory
import com.github.terrakok.cicerone.androidx.ActivityScreen

// Click handler for the profile menu items; `kind` selects the item.
class ProfileMenuClickListener : View.OnClickListener {
  val target: ProfileMenuFragment
  val kind: Int
  override fun onClick(v: View) {
    when (kind) {
      0 -> {
        target.onBackPressed()
        target.routerReplaceFlow(Navigation.create(SettingsScreenFactory::class,
            "hideCloseButton" to true))
      }
      1 -> target.onBackPressed()
      2 -> {
        target.onBackPressed()
        // The "my" parameter is true only when userId equals 0L.
        target.analytics.track(AnalyticsEvent.PROFILE_LINK_COPY, "my" to (target.userId == 0L))
        val clipboard: ClipboardManager =
            target.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies userLink to the clipboard with the label "link", then shows a confirmation
        // through the presenter's notifier.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", target.userLink))
        target.presenter.notifier.notify(target.getString(R.string.copy_link))
      }
      3 -> {
        target.onBackPressed()
        target.analytics.track(AnalyticsEvent.PROFILE_SHARE, "my" to (target.userId == 0L))
        // The share screen starts only for a non-null userLink; the tracking call above has
        // already run either way.
        target.userLink?.let {
          target.routerStartFlow(ActivityScreen("actionShareText", null, ShareTextIntentCreator(null, it)))
        }
      }
      else -> {
        val presenter: BasePresenter<*> = target.presenter
        presenter.eventDispatcher.dispatch(AppEvent.SearchQuery("sub_plans"))
      }
    }
  }
  constructor(target: ProfileMenuFragment, action: Int) {
    this.target = target
    kind = action
  }
}
