/*
 * Shared, stateless action that dismisses the AlertDialog passed to it, used as a dialog button
 * callback; a null argument fails the not-null parameter check.
 */
package app.profile.ui;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
	public static final DismissDialogAction INSTANCE;

	@Override
	public Object invoke(Object obj) {
		AppCompatDialog dialog = (AlertDialog) obj;
		Intrinsics.checkNotNullParameter(dialog, "it");
		dialog.dismiss();
		return Unit.INSTANCE;
	}

	static {
		INSTANCE = new DismissDialogAction();
	}

	public DismissDialogAction() {
		super(1);
	}
}
