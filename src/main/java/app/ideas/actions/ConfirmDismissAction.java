/*
 * Kotlin-style one-argument callback for a dialog button: it casts its argument to AlertDialog,
 * runs the confirm callback and then dismisses the dialog.
 */
package app.ideas.actions;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDismissAction extends Lambda implements Function1 {
   public final Function0<Unit> onConfirm;

   public ConfirmDismissAction(Function0<Unit> onConfirm) {
      super(1);
      this.onConfirm = onConfirm;
   }

   @Override
   public Object invoke(Object o) {
      AlertDialog dialog = (AlertDialog) o;
      // Runs before dismiss, so if onConfirm throws, the dialog stays open; an argument that is
      // not an AlertDialog fails with ClassCastException at the cast above.
      this.onConfirm.invoke();
      dialog.dismiss();
      return Unit.INSTANCE;
   }
}
