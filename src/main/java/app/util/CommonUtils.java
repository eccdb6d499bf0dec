/*
 * Static helpers: a cursor column lookup with fallbacks, completion of a task from a Play services
 * Status, argument, state and index checks that throw with formatted messages, Bundle reads and
 * writes, and an EditText update that skips unchanged text. The index checks share
 * outOfBoundsMessage for their wording.
 */
package app.util;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;

import collections.ArrayUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import io.Texts;

import runtime.Intrinsics;

import security.keys.MessageFormatter;

import services.ServiceHandle;

import tasks.TaskSource;

import v2.ApiExceptions;

public class CommonUtils {

    public static ServiceHandle instance;

    /**
     * Tries the name as given, then wrapped in backquotes, then, on API 25 and lower, any column
     * ending in ".name". When none matches it throws IllegalArgumentException listing the cursor's
     * columns.
     */
    public static final int getColumnIndexOrThrow(Cursor cursor, String name) {
        Intrinsics.checkNotNullParameter(cursor, "c");
        var index = cursor.getColumnIndex(name);
        if (index < 0) {
            index = cursor.getColumnIndex("`" + name + "`");
        }
        if (index < 0) {
            // Normalizes the miss to -1, so a failed suffix scan ends in the throw below.
            index = -1;
            // On API 25 and lower, also accept column names ending in ".name" or ".name`"
            if (Build.VERSION.SDK_INT <= 25 && name.length() != 0) {
                var columnNames = cursor.getColumnNames();
                Intrinsics.checkNotNullExpressionValue(columnNames, "columnNames");
                var suffix = "." + name;
                var quotedSuffix = "." + name + '`';
                for (var i = 0; i < columnNames.length; i++) {
                    var columnName = columnNames[i];
                    // The length check requires at least one character before the dot. For name
                    // "id", column "t.id" (length 4) matches through its ".id" suffix, and
                    // "`t.id`" matches the quoted suffix only because it starts with a backquote;
                    // the first match wins.
                    if (columnName.length() >= name.length() + 2 && (Texts.endsWith(columnName, suffix, false, 2) || columnName.charAt(0) == '`' && Texts.endsWith(columnName, quotedSuffix, false, 2))) {
                        index = i;
                        break;
                    }
                }
            }
        }
        if (index >= 0) {
            return index;
        }
        String cols;
        // If even reading the column names fails, the message says "unknown" rather than replacing
        // the missing-column error with another exception.
        try {
            var names = cursor.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(names, "c.columnNames");
            cols = ArrayUtils.joinToString(names, null, null, null, 0, null, null, 63);
        } catch (Exception e) {
            cols = "unknown";
        }
        throw new IllegalArgumentException(StringConcat.concat("column '", name, "' does not exist. Available columns: ", cols));
    }

    /**
     * Completes the task with the object on success; otherwise fails it with an ApiException built
     * from the status, and the object is ignored.
     */
    public static <ResultT> void setTaskResult(Status status, ResultT object, TaskSource<ResultT> taskCompletionSource) {
        if (status.isSuccess()) {
            taskCompletionSource.task.setResult(object);
            return;
        }
        ApiException apiException = ApiExceptions.fromStatus(status);
        taskCompletionSource.task.setException(apiException);
    }

    /**
     * The message is String.valueOf(obj), so a null obj gives "null".
     */
    public static void checkArgument(boolean b, Object obj) {
        if (!b) {
            throw new IllegalArgumentException(String.valueOf(obj));
        }
    }

    public static int requireNonNegative(int a) {
        if (a < 0) {
            throw new IllegalArgumentException();
        }
        return a;
    }

    public static int requireNonNegativeWithMessage(int a, String str) {
        if (a < 0) {
            throw new IllegalArgumentException(str);
        }
        return a;
    }

    public static <T> T requireNonNull(T t, Object t2) {
        if (t == null) {
            throw new NullPointerException(String.valueOf(t2));
        }
        return t;
    }

    public static void checkState(boolean b, String str) {
        if (!b) {
            throw new IllegalStateException(str);
        }
    }

    /**
     * setText is skipped when the text is already equal, so text watchers do not fire and the
     * field is not reset for no change.
     */
    public static final void setTextIfChanged(EditText editText, String text) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        if (!Intrinsics.areEqual(editText.getText().toString(), text)) {
            editText.setText(text);
        }
    }

    /**
     * Returns index when 0 <= index < size and throws otherwise. A negative index gives
     * IndexOutOfBoundsException first, even if size is also negative. Index 5 with size 3 gives
     * "index (5) must be less than size (3)", and a non-negative index with a negative size gives
     * IllegalArgumentException.
     */
    public static int checkElementIndex(int index, int size, String str) {
        String str4;

        if (index < 0 || index >= size) {
            if (index < 0) {
                str4 = MessageFormatter.format("%s (%s) must not be negative", "index", index);
            } else if (size < 0) {
                String str3 = StringAppender.appendInt("negative size: ", size);
                throw new IllegalArgumentException(str3);
            } else {
                str4 = MessageFormatter.format("%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(str4);
        }
        return index;
    }

    /**
     * Returns defaultValue when the key is missing or maps to null, and the value itself when it
     * is an instance of type or a subtype. Otherwise it throws IllegalStateException naming the
     * key and both types.
     */
    public static Object getBundleValue(Bundle bundle, String key, Class<?> type, Object defaultValue) {
        var o = bundle.get(key);
        if (o == null) {
            return defaultValue;
        }
        if (type.isAssignableFrom(o.getClass())) {
            return o;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", key, type.getCanonicalName(), o.getClass().getCanonicalName()));
    }


    /**
     * Stores under "value" a double, a long, or the toString text of anything else; change must
     * not be null, since toString is called on it.
     */
    public static void putParameterValue(Bundle bundle, Object change) {
        if (change instanceof Double) {
            bundle.putDouble("value", (Double) change);
        } else if (change instanceof Long) {
            bundle.putLong("value", (Long) change);
        } else {
            bundle.putString("value", change.toString());
        }
    }

    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        // The message names the first bad bound: start outside 0..size, then end outside 0..size,
        // else end before start. From 4, to 2, size 5 gives "end index (2) must not be less than
        // start index (4)".
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
            throw new IndexOutOfBoundsException(fromIndex < 0 || fromIndex > size ? outOfBoundsMessage(fromIndex, size, "start index") : toIndex < 0 || toIndex > size ? outOfBoundsMessage(toIndex, size, "end index") : MessageFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(toIndex), Integer.valueOf(fromIndex)));
        }
    }

    /**
     * Words the message for one bound i against size i2; a negative size throws
     * IllegalArgumentException instead of returning a message.
     */
    public static String outOfBoundsMessage(int i, int i2, String str) {
        if (i < 0) {
            return MessageFormatter.format("%s (%s) must not be negative", str, i);
        } else if (i2 >= 0) {
            return MessageFormatter.format("%s (%s) must not be greater than size (%s)", str, i, i2);
        } else {
            throw new IllegalArgumentException("negative size: " + i2);
        }
    }
}
