/*
 * A FastAdapter selection listener for the theme screen's background items. It stores the picked
 * background's code and makes no change on screen itself.
 */
package listeners

import ai.treep.app.ui.fragment.theme.ThemeFragment
import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.DrawableBackgroundType
import app.cards.DrawableBackgroundItem
import com.mikepenz.fastadapter.ISelectionListener

/**
 * A background picked on the theme screen: it is stored as Pref.DrawableBackground, which the
 * activity applies app-wide.
 */
class DrawableBackgroundListener(private val fragment: ThemeFragment) :
    ISelectionListener<DrawableBackgroundItem<DrawableBackgroundType, ColorType>> {

    override fun onSelectionChanged(item: DrawableBackgroundItem<DrawableBackgroundType, ColorType>, selected: Boolean) {
        // Deselections also arrive here and are ignored.
        if (!selected) return
        val presenter = fragment.presenter
        // The write's subscription is handed to the presenter's unsubscribeOnDestroy.
        presenter.unsubscribeOnDestroy(presenter.setPreferenceUseCase(Pref.DrawableBackground, item.drawable.code).subscribe())
    }
}
