/*
 * Handles the favorite button on an idea card by its plan state. An unplanned idea is favorited
 * after the favorite onboarding flag is saved, a planned one is unfavorited at once, and a
 * completed one asks for confirmation in a dialog before its toggle action runs.
 */
package app.ideas.actions

import ai.treep.R
import ai.treep.app.ui.fragment.idea.IdeasFragment
import ai.treep.domain.global.model.Pref
import android.view.View
import ai.treep.app.ui.view.IdeaBarView
import app.cards.IdeaCardItem
import app.dialog.AlertButtonOrientation
import app.dialog.AlertDialogAction
import androidx.appcompat.app.AlertDialog
import app.dialog.showOptionDialog
import kotlin.reflect.KClass
import com.mikepenz.fastadapter.FastAdapter

class IdeasMenuClickListener(private val ideasFragment: IdeasFragment) : IdeaCardItem.FavoriteButtonFinder() {
  override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<IdeaCardItem>, item: IdeaCardItem) {
    (item as IdeaCardItem).apply {
      when (planState) {
        IdeaBarView.PlanState.NONE -> {
          val presenter = ideasFragment.presenter
          val setPreferenceUseCase = presenter.setPreferenceUseCase
          val pref = Pref.OnboardingFavoriteShowed
          val value = true
          // The preference is written through the accessor matching its value type
          val type: KClass<*> = Boolean::class
          // type is fixed to Boolean, so only the putBoolean branch runs, and it writes true.
          @Suppress("UNCHECKED_CAST")
          val saving = when (type) {
            String::class -> setPreferenceUseCase.preferences.putString(pref as Pref<String>, value as String)
            Int::class -> setPreferenceUseCase.preferences.putInt(pref as Pref<Int>, value as Int)
            Long::class -> setPreferenceUseCase.preferences.putLong(pref as Pref<Long>, value as Long)
            Boolean::class -> setPreferenceUseCase.preferences.putBoolean(pref, true)
            Float::class -> setPreferenceUseCase.preferences.putFloat(pref as Pref<Float>, value as Float)
            else -> setPreferenceUseCase.preferences.putObject(pref as Pref<Any>, value)
          }
          // With two subscribeOn calls the one nearer the source wins, so the save runs on the
          // preference use case's I/O scheduler; it is fire-and-forget with no callbacks.
          presenter.unsubscribeOnDestroy(
            saving.subscribeOn(setPreferenceUseCase.schedulers.io()).subscribeOn(presenter.schedulersProvider.io()).subscribe()
          )
          // setFavorite does not wait for the save to finish.
          ideasFragment.presenter.setFavorite(idea, true)
        }
        // A planned idea is unfavorited without any dialog.
        IdeaBarView.PlanState.PLANED -> ideasFragment.presenter.setFavorite(idea, false)
        IdeaBarView.PlanState.COMPLETE -> {
          // The toggle action is only built here; it runs through ConfirmDismissAction when Yes is
          // pressed, while No only dismisses the dialog.
          val removeAction = IdeasFavoriteToggleAction(ideasFragment, this)
          ideasFragment.requireContext().showOptionDialog(
            AlertButtonOrientation.ALERT_HORIZONTAL,
            title = ideasFragment.getString(R.string.remove_idea_title),
            message = ideasFragment.getString(R.string.remove_idea_description),
            icon = R.drawable.ill_cool_man,
            actions = listOf(
              AlertDialogAction(ideasFragment.getString(R.string.no), null, null, false, null, { d: AlertDialog -> d.dismiss() }, 0),
              AlertDialogAction(ideasFragment.getString(R.string.yes), null, null, true, null, ConfirmDismissAction(removeAction), 0)
            ),
            colorType = ideasFragment.colorType, themeType = ideasFragment.themeType
          )
        }
      }
    }
  }
}
