/*
 * Holds standalone helpers that read schema rows from SQLite cursors into Room TableInfo values,
 * rewrite a WorkManager WorkSpec so that ConstraintTrackingWorker runs it, and turn a base64 image
 * string into a Drawable. It also has small string, view-tag and ordinal conversions. The two
 * cursor readers differ on ownership: readIndexInfo opens its own cursor and closes it on every
 * path, while readDependencyRows only advances a cursor the caller passes in and leaves it open.
 * No method keeps state between calls.
 */
package app.util;

import ai.treep.R;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import kotlin.io.CloseableKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.Constraints;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import kotlin.collections.builders.ListBuilder;

public final class DataHelpers {
    /**
     * Reads every remaining row from the caller's cursor, so the cursor ends past its last row; a
     * null from or to value fails the non-null check with a NullPointerException.
     */
    public static final List<TableInfo.ForeignKeyWithSequence> readDependencyRows(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("id");
        int columnIndex2 = cursor.getColumnIndex("seq");
        int columnIndex3 = cursor.getColumnIndex("from");
        int columnIndex4 = cursor.getColumnIndex("to");
        List rows = CollectionsKt.createListBuilder();
        while (cursor.moveToNext()) {
            int id = cursor.getInt(columnIndex);
            int seq = cursor.getInt(columnIndex2);
            String string = cursor.getString(columnIndex3);
            Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(fromColumnIndex)");
            String string2 = cursor.getString(columnIndex4);
            Intrinsics.checkNotNullExpressionValue(string2, "cursor.getString(toColumnIndex)");
            TableInfo.ForeignKeyWithSequence row = new TableInfo.ForeignKeyWithSequence(id, seq, string, string2);
            rows.add(row);
        }
        // The built list is returned sorted by the element type's natural ordering rather than in
        // cursor order.
        return CollectionsKt.sorted(CollectionsKt.build(rows));
    }

    public static final WorkSpec wrapConstrainedWorkSpec(WorkSpec ideaErrorRetry) {
        Constraints constraints = ideaErrorRetry.constraints;
        String str = ideaErrorRetry.workerClassName;
        // A spec already run by ConstraintTrackingWorker, or one needing neither battery-not-low
        // nor storage-not-low, is returned as the same object.
        if (Intrinsics.areEqual(str, ConstraintTrackingWorker.class.getName()) || (!constraints.requiresBatteryNotLow() && !constraints.requiresStorageNotLow())) {
            return ideaErrorRetry;
        }
        Data.Builder dataBuilder = new Data.Builder();
        dataBuilder.putAll(ideaErrorRetry.input);
        // The real worker class name goes into the new input data under this key, next to all the
        // original input entries.
        dataBuilder.putString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", str);
        Data input = dataBuilder.build();
        String name = ConstraintTrackingWorker.class.getName();
        String id = ideaErrorRetry.id;
        WorkInfo.State state = ideaErrorRetry.state;
        String inputMergerClassName = ideaErrorRetry.inputMergerClassName;
        Data output = ideaErrorRetry.output;
        long initialDelay = ideaErrorRetry.initialDelay;
        long intervalDuration = ideaErrorRetry.intervalDuration;
        long flexDuration = ideaErrorRetry.flexDuration;
        Constraints constraints2 = ideaErrorRetry.constraints;
        int runAttemptCount = ideaErrorRetry.runAttemptCount;
        BackoffPolicy backoffPolicy = ideaErrorRetry.backoffPolicy;
        long backoffDelayDuration = ideaErrorRetry.backoffDelayDuration;
        long lastEnqueueTime = ideaErrorRetry.lastEnqueueTime;
        long minimumRetentionDuration = ideaErrorRetry.minimumRetentionDuration;
        long scheduleRequestedAt = ideaErrorRetry.scheduleRequestedAt;
        boolean expedited = ideaErrorRetry.expedited;
        OutOfQuotaPolicy outOfQuotaPolicy = ideaErrorRetry.outOfQuotaPolicy;
        int periodCount = ideaErrorRetry.getPeriodCount();
        int generation = ideaErrorRetry.getGeneration();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(constraints2, "constraints");
        Intrinsics.checkNotNullParameter(backoffPolicy, "backoffPolicy");
        Intrinsics.checkNotNullParameter(outOfQuotaPolicy, "outOfQuotaPolicy");
        // Builds a new WorkSpec that copies every field except two: the worker class name, now
        // ConstraintTrackingWorker, and the input, now the merged data. The passed spec is not
        // modified.
        return new WorkSpec(id, state, name, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints2, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, expedited, outOfQuotaPolicy, periodCount, generation);
    }

    public static final Drawable decodeBase64Drawable(String str, Context context) {
        Bitmap bitmap;
        if (str != null) {
            // Both data-URL prefixes are removed wherever they occur in the string, not only at
            // its start, before base64 decoding with default flags.
            List prefixes = CollectionsKt.listOf(new String[]{"data:image/jpeg;base64,", "data:image/png;base64,"});
            try {
                Iterator it = prefixes.iterator();
                String data = str;
                while (it.hasNext()) {
                    String prefix = (String) it.next();
                    if (data != null) {
                        data = StringsKt.replace(data, prefix, "", false);
                    } else {
                        data = null;
                    }
                }
                // Text that is not valid base64 throws and is caught below, which logs the whole
                // input. Bytes that decode but form no image make decodeByteArray return null.
                // Either way the method returns null.
                byte[] decode = Base64.decode(data, 0);
                bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            }
            catch (Exception unused) {
                Log.e("Base64ToDrawable", "ERROR: " + str);
                bitmap = null;
            }
        } else {
            bitmap = null;
        }
        if (bitmap != null) {
            return new BitmapDrawable(context.getResources(), bitmap);
        }
        return null;
    }
    public static String interleave(String str, String str2) {
        // The first string must be as long as the second or one character longer: "ace" with "bd"
        // gives "abcde", "ab" with "cd" gives "acbd", and "a" with "bc" throws.
        if (str.length() - str2.length() >= 0 && str.length() - str2.length() <= 1) {
            StringBuilder sb = new StringBuilder(str.length() + str2.length());
            for (int i = 0; i < str.length(); i++) {
                sb.append(str.charAt(i));
                if (str2.length() > i) {
                    sb.append(str2.charAt(i));
                }
            }
            return sb.toString();
        }
        throw new IllegalArgumentException("Invalid input received");
    }

    public static final String nullIfEmpty(String str) {
        boolean empty = false;
        // Only null and the zero-length string map to null; whitespace such as " " is returned
        // unchanged.
        if (str == null || str.length() == 0) {
            empty = true;
        }
        if (empty) {
            return null;
        }
        return str;
    }

    public static final TableInfo.Index readIndexInfo(SupportSQLiteDatabase supportSQLiteDatabase, String indexName, boolean unique) {
        Cursor query = supportSQLiteDatabase.query("PRAGMA index_xinfo(`" + indexName + "`)");
        try {
            int columnIndex = query.getColumnIndex("seqno");
            int columnIndex2 = query.getColumnIndex("cid");
            int columnIndex3 = query.getColumnIndex("name");
            int columnIndex4 = query.getColumnIndex("desc");
            // If the result lacks any of the four expected columns, the cursor is closed and null
            // is returned instead of an Index.
            if (columnIndex == -1 || columnIndex2 == -1 || columnIndex3 == -1 || columnIndex4 == -1) {
                CloseableKt.closeFinally(query, (Throwable) null);
                return null;
            }
            // Both TreeMaps are keyed by seqno, so the column names and their ASC or DESC orders
            // come out in the same seqno order and stay paired by position.
            TreeMap treeMap = new TreeMap();
            TreeMap treeMap2 = new TreeMap();
            while (query.moveToNext()) {
                // Rows with a negative cid are skipped and never reach either list.
                if (query.getInt(columnIndex2) >= 0) {
                    int seq = query.getInt(columnIndex);
                    String string = query.getString(columnIndex3);
                    String descending = "DESC";
                    // Any desc value above 0 counts as descending; 0 and negative values give ASC.
                    String order = query.getInt(columnIndex4) > 0 ? descending : "ASC";
                    Integer seqno = seq;
                    Intrinsics.checkNotNullExpressionValue(string, "columnName");
                    treeMap.put(seqno, string);
                    treeMap2.put(seqno, order);
                }
            }
            Collection values = treeMap.values();
            Intrinsics.checkNotNullExpressionValue(values, "columnsMap.values");
            List list = CollectionsKt.toList(values);
            Collection values2 = treeMap2.values();
            Intrinsics.checkNotNullExpressionValue(values2, "ordersMap.values");
            TableInfo.Index indexInfo = new TableInfo.Index(indexName, unique, list, CollectionsKt.toList(values2));
            CloseableKt.closeFinally(query, (Throwable) null);
            return indexInfo;
        }
        catch (Throwable th) {
            // Rethrows the original throwable while the finally block closes the cursor, handing
            // that throwable to closeFinally.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(query, th);
            }
        }
    }

    public static final void setViewModelStoreOwner(View view, ViewModelStoreOwner viewModelStoreOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Only the view is null-checked; the owner is stored as given under the view-tree tag id.
        view.setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner);
    }
    // Returns the value whose zero-based ordinal matches, defaulting to 1
    public static int mapIntToEnum(int ordinal) {
        // For example, ordinal 2 returns 3, while ordinal 6 or -1 matches nothing and falls
        // through to 1.
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
            int value = values[index];
            if (value == 0) {
                throw null;
            }
            if (value - 1 == ordinal) {
                return value;
            }
        }
        return 1;
    }
}
