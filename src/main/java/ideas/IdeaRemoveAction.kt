/*
 * A Kotlin function object taking the dialog, usable wherever an (AlertDialog) -> Unit callback is
 * expected. The presenter's removeIdea is called before the dialog is dismissed.
 */
package ideas

import ai.treep.app.ui.fragment.idea.IdeaFragment
import ai.treep.domain.model.Idea
import androidx.appcompat.app.AlertDialog

/** "Yes" in the idea screen's removal dialog: the idea goes and the dialog closes. */
class IdeaRemoveAction(private val fragment: IdeaFragment, private val idea: Idea) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        fragment.presenter.removeIdea(idea)
        dialog.dismiss()
    }
}
