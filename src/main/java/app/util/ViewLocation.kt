package app.util

import android.view.View

/** The view's x and y on screen. */
val View.locationOnScreen: IntArray
    get() = ViewUtils.getLocationOnScreen(this)
