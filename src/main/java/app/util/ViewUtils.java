/*
 * Mixes unrelated helpers: a counter kept in WorkManager's preference table, child and
 * screen-position lookups on views, filling an editor's hint from an ancestor, null-safe equality
 * and two byte tests.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;
import androidx.work.impl.WorkDatabase;

import androidx.work.impl.model.Preference;

public class ViewUtils {
    // Stores the following value and returns the current one.
    public static final int nextSequenceValue(WorkDatabase workDatabase, String str) {
        Long stored = workDatabase.preferenceDao().getLongValue(str);
        // A missing key starts at 0, and after Integer.MAX_VALUE the stored value wraps back to 0.
        // Example: a stored 7 stores 8 and returns 7.
        int longValue = stored != null ? (int) stored.longValue() : 0;
        int nextValue = longValue != Integer.MAX_VALUE ? longValue + 1 : 0;
        workDatabase.preferenceDao().insertPreference(new Preference(str, (long) nextValue));
        return longValue;
    }

    public static final View getFirstChild(ViewGroup viewGroup) {
        if (viewGroup.getChildCount() > 0) {
            return viewGroup.getChildAt(0);
        }
        return null;
    }

    public static final int[] getLocationOnScreen(View view) {
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        return iArr;
    }

    public static final View getLastChild(ViewGroup viewGroup) {
        if (viewGroup.getChildCount() > 0) {
            return viewGroup.getChildAt(viewGroup.getChildCount() - 1);
        }
        return null;
    }

    public static InputConnection applyHintText(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        // A hint is filled only when a connection exists and the editor has no hint yet. The
        // nearest WithHint ancestor supplies it, and the same connection is returned in every
        // case.
        if (inputConnection != null && editorInfo.hintText == null) {
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof WithHint) {
                    editorInfo.hintText = ((WithHint) parent).getHint();
                    return inputConnection;
                }
            }
        }
        return inputConnection;
    }

    public static boolean equalsNullSafe(Object obj, Object obj2) {
        // The same reference, including two nulls, counts as equal; otherwise obj must be non-null
        // and its equals decides.
        if (obj != obj2) {
            return obj != null && obj.equals(obj2);
        }
        return true;
    }

    public static boolean isNonNegative(byte value) {
        return value >= 0;
    }

    public static boolean isNotUtf8Continuation(byte value) {
        // UTF-8 continuation bytes 0x80 to 0xBF read as -128 to -65 when signed, so any value
        // above -65 is some other kind of byte.
        return value > -65;
    }
}
