/*
 * Stateless one-argument callback that dismisses the AlertDialog it is given and returns Unit;
 * having no fields, the shared INSTANCE serves every caller.
 */
package app.ideas.actions;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
   public static final DismissDialogAction INSTANCE = new DismissDialogAction();

   public DismissDialogAction() {
      // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      AlertDialog dialog = (AlertDialog) o;
      dialog.dismiss();
      return Unit.INSTANCE;
   }
}
