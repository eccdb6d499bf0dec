/*
 * Dialog button callback for the idea screen: it tells the fragment's presenter to confirm, then
 * dismisses the dialog and returns Unit.
 */
package app.ideas.actions;

import ai.treep.app.ui.fragment.idea.IdeaFragment;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdeaDialogConfirmAction extends Lambda implements Function1<AlertDialog, Unit> {
    public final IdeaFragment fragment;

    public IdeaDialogConfirmAction(IdeaFragment ideaFragment) {
        super(1);
        this.fragment = ideaFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AlertDialog alertDialog) {
        AppCompatDialog alertDialog2 = alertDialog;
        // Confirm runs before dismiss, so an exception from the presenter leaves the dialog open.
        this.fragment.getPresenter().confirm();
        alertDialog2.dismiss();
        return Unit.INSTANCE;
    }
}
