package app.ideas.actions;

import androidx.appcompat.app.AlertDialog;

import common.Unit;
import functions.Callback1;
import functions.DialogListener;
import internal.Lambda;

public final class ConfirmDismissAction extends Lambda implements Callback1 {
   public final DialogListener<Unit> onConfirm;

   public ConfirmDismissAction(DialogListener<Unit> onConfirm) {
      super(1);
      this.onConfirm = onConfirm;
   }

   @Override
   public Object invoke(Object o) {
      AlertDialog dialog = (AlertDialog) o;
      // The confirm callback runs before the dismiss, so if it throws, the dialog stays open.
      this.onConfirm.invoke();
      dialog.dismiss();
      return Unit.INSTANCE;
   }
}
