package app.ideas.actions

import ai.treep.R
import ai.treep.app.ui.fragment.idea.IdeasFragment
import ai.treep.domain.global.model.Pref
import android.view.View
import app.cards.IdeaCardItem
import app.dialog.AlertButtonOrientation
import app.dialog.AlertDialogAction
import app.dialog.showOptionDialog
import kotlin.reflect.KClass
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem

/**
 * Behaviour depends on the item's barState. FAVORITE records onboarding and favorites the idea,
 * UNFAVORITE unfavorites it, and REMOVE asks for confirmation first.
 */
class IdeasMenuClickListener(private val ideasFragment: IdeasFragment) : IdeaCardItem.FavoriteButtonFinder() {
  override fun c(v: View, position: Int, fastAdapter: FastAdapter<*>, item: IItem) {
    (item as IdeaCardItem).apply {
      when (barState) {
        FavoriteBarState.FAVORITE -> {
          val presenter = ideasFragment.presenter
          val setPreferenceUseCase = presenter.setPreferenceUseCase
          // Favoriting also marks the favorite onboarding as shown.
          val pref = Pref.OnboardingFavoriteShowed
          val value = true
          // The preference is written through the accessor matching its value type
          val type: KClass<*> = Boolean::class
          @Suppress("UNCHECKED_CAST")
          val saving = when (type) {
            String::class -> setPreferenceUseCase.repository.putString(pref as Pref<String>, value as String)
            Int::class -> setPreferenceUseCase.repository.putInt(pref as Pref<Int>, value as Int)
            Long::class -> setPreferenceUseCase.repository.putLong(pref as Pref<Long>, value as Long)
            Boolean::class -> setPreferenceUseCase.repository.putBoolean(pref, true)
            Float::class -> setPreferenceUseCase.repository.putFloat(pref as Pref<Float>, value as Float)
            else -> setPreferenceUseCase.repository.put(pref as Pref<Any>, value)
          }
          // The preference write is bound to the presenter's lifetime, and setFavorite below runs
          // without waiting for it to finish.
          presenter.unsubscribeOnDestroy(
            saving.l(setPreferenceUseCase.schedulers.io()).l(presenter.schedulersProvider.io()).h()
          )
          ideasFragment.presenter.setFavorite(idea, true)
        }
        // Unfavoriting touches no preference.
        FavoriteBarState.UNFAVORITE -> ideasFragment.presenter.setFavorite(idea, false)
        FavoriteBarState.REMOVE -> {
          // Removal happens only through the "yes" action. "no" just dismisses the dialog.
          val removeAction = IdeasFavoriteToggleAction(ideasFragment, this)
          ideasFragment.requireContext().showOptionDialog(
            AlertButtonOrientation.ALERT_HORIZONTAL,
            title = ideasFragment.getString(R.string.remove_idea_title),
            message = ideasFragment.getString(R.string.remove_idea_description),
            icon = R.drawable.ill_cool_man,
            actions = listOf(
              AlertDialogAction(ideasFragment.getString(R.string.no)) { dismiss() },
              AlertDialogAction(ideasFragment.getString(R.string.yes), isAccent = true) { removeAction.confirmDismiss(this) }
            ),
            colorType = ideasFragment.colorType, themeType = ideasFragment.themeType
          )
        }
      }
    }
  }
}
