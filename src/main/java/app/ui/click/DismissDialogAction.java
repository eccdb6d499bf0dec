package app.ui.click;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import sl.a_2;
import sl.l_2;
import tl.m_2;
import z6.g_2;

public final class DismissDialogAction extends m_2 implements l_2 {

    public final a_2<jl.l_2> $action;

    public DismissDialogAction(a_2<jl.l_2> action) {
        super(1);
        this.$action = action;
    }

    /**
     * The action runs before the dialog is dismissed, so if the action throws, the dialog stays
     * open. The argument must be an AlertDialog.
     */
    @Override // sl.l_2
    public final Object invoke(Object obj) {
        AppCompatDialog dialog = (AlertDialog) obj;
        g_2.k(dialog, "it");
        this.$action.invoke();
        dialog.dismiss();
        return jl.l_2.a;
    }
}
