/*
 * A FastAdapter selection listener for the theme screen's theme items. It works out which colour
 * to keep from the current ColorType and the picked ThemeType, then writes both preferences in one
 * chain.
 */
package listeners

import ai.treep.app.ui.fragment.theme.ThemeFragment
import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.ThemeType
import app.cards.ThemeSelectItem
import com.mikepenz.fastadapter.ISelectionListener

/**
 * A theme picked on the theme screen: it is stored as Pref.Theme, with the accent colour moved to
 * the same hue of that theme (or its first colour), since each colour belongs to one theme. The
 * colour goes first, so the screen lists the theme's colours with it selected.
 */
class ThemeListenerImpl(private val fragment: ThemeFragment) : ISelectionListener<ThemeSelectItem<ThemeType>> {

    override fun onSelectionChanged(item: ThemeSelectItem<ThemeType>, selected: Boolean) {
        if (!selected) return
        val theme = item.item
        // The hue is the part of the current colour's enum name before the first underscore, or
        // the whole name when it has none.
        val hue = fragment.getColorType().name.substringBefore('_')
        val colors = ColorType.values().filter { it.themeType == theme }
        // first() throws when no ColorType belongs to the picked theme, so every ThemeType needs
        // at least one colour.
        val color = colors.firstOrNull { it.name.substringBefore('_') == hue } ?: colors.first()
        val presenter = fragment.presenter
        // andThen starts the theme write only after the colour write completes; if the colour
        // write fails, the theme is not written.
        presenter.unsubscribeOnDestroy(
            presenter.setPreferenceUseCase(Pref.Color, color.code)
                .andThen(presenter.setPreferenceUseCase(Pref.Theme, theme.code))
                .subscribe()
        )
    }
}
