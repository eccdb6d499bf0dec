/*
 * Confirm action for the complete-favorite dialog: it asks the fragment's presenter to complete
 * this idea's favorite, then closes the dialog.
 */
package ai.treep.app.ui.fragment.idea

import ai.treep.domain.model.Idea

import androidx.appcompat.app.AlertDialog

internal class CompleteFavoriteAction(
    private val fragment: IdeaFragment,
    private val idea: Idea
) : Function1<AlertDialog, Unit> {
    override fun invoke(dialog: AlertDialog) {
        fragment.presenter.completeFavorite(idea)
        dialog.dismiss()
    }
}
