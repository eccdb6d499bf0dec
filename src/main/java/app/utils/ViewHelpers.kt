package app.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import app.util.DataHelpers
import app.util.ViewUtils

/** The Base64 preview as a drawable, or null when it is missing or no image (DataHelpers.decodeBase64Drawable). */
fun String?.decodeBase64Drawable(context: Context): Drawable? = DataHelpers.decodeBase64Drawable(this, context)

/** The view's x and y on screen. */
fun View.getScreenLocation(): IntArray = ViewUtils.getLocationOnScreen(this)
