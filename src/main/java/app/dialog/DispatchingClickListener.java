/*
 * One click listener class serves two uses, chosen by kind. In a dialog it runs the callback of
 * the action at the given position, passing the dialog. In bottom navigation it selects the item
 * at that position and then reports the index to a callback. The untyped fields actions and
 * alertDialog are cast according to kind, so each constructor fixes which types they hold.
 */
package app.dialog;

import ai.treep.app.ui.view.BottomNavigationView;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DispatchingClickListener implements View.OnClickListener {
    // 0: runs the callback of a dialog action, otherwise: selects a bottom navigation item
    public final int kind;
    public final Object actions;
    public final int position;
    public final Object alertDialog;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    List actionList = (List) actions;
                    int index = this.position;
                    AlertDialog dialog = (AlertDialog) this.alertDialog;
                    ((AlertDialogAction) actionList.get(index)).callback.invoke(dialog);
                    return;
                }
            default:
                {
                    BottomNavigationView navigationView = (BottomNavigationView) actions;
                    int index = this.position;
                    Function1 callback = (Function1) this.alertDialog;
                    // The selection is made before the callback is told the index.
                    navigationView.selectItem(index);
                    callback.invoke(index);
                    return;
                }
        }
    }

    public DispatchingClickListener(BottomNavigationView navigationView, int position, Function1 callback) {
        kind = 1;
        actions = navigationView;
        this.position = position;
        this.alertDialog = callback;
    }

    public DispatchingClickListener(List actions, int position, AlertDialog alertDialog) {
        kind = 0;
        this.actions = actions;
        this.position = position;
        this.alertDialog = alertDialog;
    }
}
