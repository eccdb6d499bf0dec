/*
 * Builds and shows a themed AlertDialog from a custom layout: text, images and the close button
 * are styled from themeType and accentType, and one button per action is inflated into a row or
 * column with spacers between them. The Java-callable overload turns a bitmask into the main
 * function's defaults and forwards to it. The dialog is created before any buttons are wired,
 * because the close button and each action's listener need a reference to it. It is shown before
 * it is returned.
 */
package app.dialog

import ai.treep.R
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.ThemeType
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.legacy.widget.Space
import com.google.android.material.button.MaterialButton
import style.ViewStyler
import kotlin.jvm.functions.Function0
import app.base.DismissClickListener

/**
 * In the mask, bit 16 forces cancelable to true, 64 drops iconRes, 256 clears showIllustrations,
 * 512 clears showCloseButton, 1024 drops accentType and 4096 drops iconEndRes; for example, mask
 * 528 (16 + 512) gives a cancelable dialog with no close button, and no other bit changes any
 * argument.
 */
object OptionDialogs {
    /** The Java form of the defaults: each set bit of [mask] takes that parameter's default. */
    @JvmStatic
    fun showOptionDialog(
        context: Context, orientation: AlertButtonOrientation, title: String?, message: String?, cancelable: Boolean,
        listener: (() -> Unit)?, iconRes: Int?, actions: List<AlertDialogAction>, showIllustrations: Boolean,
        showCloseButton: Boolean, accentType: ColorType?, themeType: ThemeType, iconEndRes: Int?, mask: Int
    ) = showOptionDialog(
        context, orientation, title, message, cancelable || mask and 16 != 0, listener, iconRes.takeIf { mask and 64 == 0 },
        actions, showIllustrations && mask and 256 == 0, showCloseButton && mask and 512 == 0,
        accentType.takeIf { mask and 1024 == 0 }, themeType, iconEndRes.takeIf { mask and 4096 == 0 }
    )

    /**
     * The listener is registered only as the cancel callback. Taps on action buttons go through
     * DispatchingClickListener instead.
     */
    fun showOptionDialog(
        context: Context,
        orientation: AlertButtonOrientation,
        title: String?,
        message: String?,
        cancelable: Boolean = true,
        listener: (() -> Unit)?,
        iconRes: Int? = null,
        actions: List<AlertDialogAction>,
        showIllustrations: Boolean = false,
        showCloseButton: Boolean = false,
        accentType: ColorType? = null,
        themeType: ThemeType,
        iconEndRes: Int? = null,
    ): AlertDialog {
        val inflater = LayoutInflater.from(context)
        val root = View.inflate(context, R.layout.dialog_option, null)
        // create() is used rather than show(), so the views below are configured before the dialog
        // is displayed.
        val dialog = AlertDialog.Builder(context, R.style.AppTheme_Dialog_Alert)
            .setView(root)
            .setCancelable(cancelable)
            .setOnCancelListener(CancelCallbackListener(listener))
            .create()

        // Each lookup uses a safe call, so a view that is missing from the layout is simply
        // skipped.
        root.findViewById<ScrollView>(R.id.contentDialog)?.apply {
            ViewStyler.apply { setBackground(themeType.popUp) }
        }

        root.findViewById<AppCompatTextView>(R.id.textViewDialogMessage)?.apply {
            setText(message)
            // Visibility is read back from the view's text after setText, so a null or empty
            // message hides the message view.
            visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
            ViewStyler.apply { setVisible(true) }
            ViewStyler.setTextColor(this, themeType.txtMainGrey1)
        }
        root.findViewById<AppCompatTextView>(R.id.titleViewDialogMessage)?.apply {
            setText(title)
            visibility = if (!TextUtils.isEmpty(title)) View.VISIBLE else View.GONE
            ViewStyler.setTextColor(this, themeType.txtMainInverted1)
        }
        root.findViewById<AppCompatImageView>(R.id.logoDialogImageView)?.apply {
            ViewStyler.apply { setVisible(showIllustrations) }
            iconRes?.let {
                setImageResource(it)
                // This direct assignment runs after setVisible(showIllustrations), so a non-null
                // iconRes leaves the logo VISIBLE even when illustrations are off.
                visibility = View.VISIBLE
            }
        }
        root.findViewById<AppCompatImageView>(R.id.confettiDialog)?.apply {
            ViewStyler.apply { setVisible(showIllustrations) }
            accentType?.let { ViewStyler.apply { setIconTint(it.iconActiveButton) } }
        }
        root.findViewById<MaterialButton>(R.id.closeButtonDialog)?.apply {
            ViewStyler.apply { setVisible(showCloseButton) }
            ViewStyler.apply { setBackground(themeType.card) }
            setIconTintResource(themeType.icMainInverted)
            // dismiss() does not fire the OnCancelListener, so closing with this button skips the
            // listener.
            setOnClickListener { dialog.dismiss() }
        }


        // The container@ label is needed because, inside each button's apply block, this refers to
        // the button.
        root.findViewById<LinearLayout>(R.id.buttonContainer).apply container@{
            setOrientation(orientation.value)
            // Zero width with weight 1 splits a horizontal row equally; one params instance is
            // shared by every button.
            val layoutParams = LinearLayout.LayoutParams(
                resources.getDimension(R.dimen.baseline_grid_zero).toInt(),
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )

            // The range includes actions.size, and the guard below skips that last index; with 3
            // actions, i runs 0..3 and only 0..2 add buttons, while an empty list adds nothing.
            for (i in 0..actions.size) {
                if (i in 0..(actions.size - 1)) {
                    (inflater.inflate(R.layout.item_button_dialog, null, false) as MaterialButton).apply {
                        if (orientation.value == LinearLayout.HORIZONTAL) setLayoutParams(
                            layoutParams
                        )
                        setText(actions[i].text)
                        setOnClickListener(
                            DispatchingClickListener(
                                actions, i, dialog
                            )
                        )
                        // An accent button keeps its layout's background when accentType is null;
                        // only the text colour is always set.
                        if (actions[i].isAccent) {
                            accentType?.let { ViewStyler.apply { setBackground(it.accentButtonSelector) } }
                            ViewStyler.setTextColor(this, themeType.txtBtn1)
                        } else if (!actions[i].isAccent) {
                            ViewStyler.apply { setBackground(themeType.btnAdditionalMain) }
                            ViewStyler.setTextColor(this, themeType.txtBtn3)
                        }
                        // Per-action background and text colour are applied after the theme
                        // styling, so they win over it.
                        actions[i].backgroundRes?.let { ViewStyler.apply { setBackground(it) } }
                        actions[i].textColorRes?.let { ViewStyler.setTextColor(this, it) }
                        actions[i].iconTextEnd?.let { iconTextEnd ->
                            setIconSize(this@container.context.resources.getDimensionPixelSize(R.dimen.icon_size_18))
                            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END
                            setIconResource(iconTextEnd)
                            // A null tint keeps the end icon's own colours.
                            setIconTint(null)
                        }
                        this@container.addView(this)
                    }

                    // Spacer between consecutive buttons
                    if (i != actions.size - 1) {
                        val space =
                            inflater.inflate(R.layout.item_space_dialog, null, false) as Space
                        // The spacer's small grid size lies along the container's axis: its height
                        // in a column, its width in a row.
                        space.layoutParams = if (orientation.value == LinearLayout.VERTICAL) {
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimension(
                                    R.dimen.baseline_grid_small
                                ).toInt()
                            )
                        } else {
                            ViewGroup.LayoutParams(
                                resources.getDimension(R.dimen.baseline_grid_small).toInt(),
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }
                        this@container.addView(space)
                    }
                }
            }
        }

        dialog.findViewById<FrameLayout>(R.id.descriptionLayout)?.apply {
            val space = inflater.inflate(R.layout.item_space_dialog, null, false) as Space
            addView(space)
        }

        // Callers receive a dialog that is already showing.
        dialog.show()
        return dialog
    }
}
