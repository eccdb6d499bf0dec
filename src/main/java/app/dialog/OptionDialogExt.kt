package app.dialog

import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.ThemeType
import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The option dialog in the Kotlin call form of the idea screens (OptionDialogs.showOptionDialog). */
fun showOptionDialog(
    context: Context,
    orientation: AlertButtonOrientation,
    title: String?,
    description: String?,
    cancelable: Boolean = true,
    imageRes: Int? = null,
    buttons: List<AlertDialogAction>,
    color: ColorType?,
    theme: ThemeType,
): AlertDialog = OptionDialogs.showOptionDialog(
    context, orientation, title, description, cancelable, listener = null, iconRes = imageRes, actions = buttons,
    accentType = color, themeType = theme
)

/** The same dialog shown from a context. */
@JvmName("showOptionDialogFrom")
fun Context.showOptionDialog(
    orientation: AlertButtonOrientation,
    title: String?,
    message: String?,
    cancelable: Boolean = true,
    icon: Int? = null,
    actions: List<AlertDialogAction>,
    colorType: ColorType?,
    themeType: ThemeType,
): AlertDialog = showOptionDialog(this, orientation, title, message, cancelable, icon, actions, colorType, themeType)
