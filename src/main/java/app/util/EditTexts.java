/*
 * A Kotlin-style extension on EditText, callable from Java, that replaces the field's text only
 * when it differs from what the field holds.
 */
package app.util;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own helper, as CommonUtils has it (a grab-bag of library copies that stays out of the
 * build).
 */
public final class EditTexts {
    public static final void setTextIfChanged(EditText editText, String text) {
        // The edit text is the extension's receiver, and a null one throws here before any text is
        // read.
        Intrinsics.checkNotNullParameter(editText, "<this>");
        // setText is skipped when the text is unchanged, so the cursor position and text watchers
        // are left alone.
        if (!Intrinsics.areEqual(editText.getText().toString(), text)) {
            // A null text never equals the field's string, so it always reaches setText.
            editText.setText(text);
        }
    }
}
