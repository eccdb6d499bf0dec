/*
 * Routes the click through the screen's own back handling instead of closing it directly, so
 * whatever back logic the screen has runs.
 */
package shared.core.app.screens.actions.news

import android.view.View
import shared.core.app.support.navigation.BackPressedListener

/** A tap outside the what's-new card closes the screen, as back does. */
class CloseClickListener(private val screen: BackPressedListener) : View.OnClickListener {
    override fun onClick(view: View) = screen.onBackPressed()
}
