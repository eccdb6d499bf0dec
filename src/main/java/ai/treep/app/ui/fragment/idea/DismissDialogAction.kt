/*
 * Dialog action that only closes the dialog it is given, nothing else.
 */
package ai.treep.app.ui.fragment.idea

import androidx.appcompat.app.AlertDialog

internal object DismissDialogAction : Function1<AlertDialog, Unit> {
    override fun invoke(dialog: AlertDialog) {
        dialog.dismiss()
    }
}
