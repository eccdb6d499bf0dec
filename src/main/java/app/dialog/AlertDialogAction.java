/*
 * Immutable description of one alert dialog button: its label, an accent flag and a callback that
 * receives the dialog when the button is pressed. Equality, hashing and the string form all cover
 * the same six fields.
 */
package app.dialog;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogAction {
    public final String text;
    public final Integer backgroundRes;
    public final Integer textColorRes;
    public final boolean isAccent;
    public final Integer iconTextEnd;
    public final Function1<AlertDialog, Unit> callback;

    public AlertDialogAction(String text, Integer backgroundRes, Integer textColorRes, boolean isAccent,
            Integer iconTextEnd, Function1 callback, int defaultsMask) {
        // Bit value 8 of defaultsMask forces the accent off. For example, mask 30 (binary 11110)
        // has that bit set, so accent is false, while mask 22 (binary 10110) lacks it, so the
        // passed isAccent is kept.
        boolean accent = (defaultsMask & 8) != 0 ? false : isAccent;
        this.text = text;
        this.backgroundRes = null;
        this.textColorRes = null;
        this.isAccent = accent;
        this.iconTextEnd = null;
        this.callback = callback;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlertDialogAction)) {
            return false;
        }
        AlertDialogAction other = (AlertDialogAction) o;
        // Each field is compared with a null-tolerant equality check. The callback is compared
        // through its own equals, so two actions with different callback objects differ unless
        // that callback's type overrides equals.
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(backgroundRes, other.backgroundRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(textColorRes, other.textColorRes)) {
            return false;
        }
        if (isAccent != other.isAccent) {
            return false;
        }
        if (!Intrinsics.areEqual(iconTextEnd, other.iconTextEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(callback, other.callback)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash. text is dereferenced directly, so a null text throws
        // here, while each nullable Integer field contributes 0 when null.
        int result = text.hashCode() * 31;
        Integer backgroundRes = this.backgroundRes;
        int result1 = (result + (backgroundRes == null ? 0 : backgroundRes.hashCode())) * 31;
        Integer textColorRes = this.textColorRes;
        int result2 = (result1 + (textColorRes == null ? 0 : textColorRes.hashCode())) * 31;
        int accent = this.isAccent ? 1 : 0;
        // The accent flag contributes 1 when set and 0 otherwise.
        int result3 = (result2 + (accent != 0 ? 1 : accent)) * 31;
        Integer iconTextEnd = this.iconTextEnd;
        int result4 = (result3 + (iconTextEnd != null ? iconTextEnd.hashCode() : 0)) * 31;
        // callback is added last without a multiplier and, like text, must be non-null.
        return callback.hashCode() + result4;
    }

    @Override
    public String toString() {
        String text = this.text;
        Integer backgroundRes = this.backgroundRes;
        Integer textColorRes = this.textColorRes;
        boolean isAccent = this.isAccent;
        Integer iconTextEnd = this.iconTextEnd;
        Function1 callback = this.callback;
        return "AlertDialogAction(text=" + text + ", backgroundRes=" + backgroundRes + ", textColorRes=" + textColorRes
                + ", isAccent=" + isAccent + ", iconTextEnd=" + iconTextEnd + ", callback=" + callback + ")";
    }
}
