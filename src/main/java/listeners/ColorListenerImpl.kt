/*
 * A FastAdapter selection listener for the theme screen's colour swatches. It writes the colour's
 * code to the preferences and tells the view to change theme.
 */
package listeners

import ai.treep.app.ui.fragment.theme.ThemeFragment
import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.type.ColorType
import app.cards.ColorSwatchItem
import com.mikepenz.fastadapter.ISelectionListener

/**
 * A colour picked on the theme screen: it is stored as Pref.Color, which the activity applies
 * app-wide, and the backgrounds are redrawn in it.
 */
class ColorListenerImpl(private val fragment: ThemeFragment) : ISelectionListener<ColorSwatchItem<ColorType>> {

    override fun onSelectionChanged(item: ColorSwatchItem<ColorType>, selected: Boolean) {
        // Deselecting the previous swatch also reports here; only a selection acts.
        if (!selected) return
        val presenter = fragment.presenter
        presenter.unsubscribeOnDestroy(presenter.setPreferenceUseCase(Pref.Color, item.color.code).subscribe())
        // The view changes theme at once, without waiting for the preference write to finish or
        // succeed.
        presenter.viewState.changeTheme(item.color)
    }
}
