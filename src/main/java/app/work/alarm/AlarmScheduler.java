/*
 * Schedules exact alarms for work identified by a k_2 generation. scheduleAlarm first looks up a
 * stored record for the generation. If one exists, it reuses that record's alarm id and cancels
 * the alarm already set under it. Otherwise it takes a new id from a WorkDatabase transaction and
 * stores a record linking the generation to it. The alarm id is the PendingIntent request code, so
 * cancelAlarm and setExactAlarm find the same PendingIntent only when given the same id and
 * generation.
 */
package app.work.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.appcompat.app.w_2;
import androidx.work.impl.WorkDatabase;

import app.idea.TaskCallable;

import n5.j_2;

import w5.h_2;
import w5.i_2;
import w5.k_2;

public class AlarmScheduler {
    /**
     * Alarm type 0 is AlarmManager.RTC_WAKEUP, so trigger times are wall-clock milliseconds and
     * the alarm can wake the device.
     */
    public static final int ALARM_TYPE = 0;
    private static final String TAG = "Alarms";

    public static void scheduleAlarm(Context context, WorkDatabase workDatabase, k_2 generation, long triggerAt) {
        i_2 dao = workDatabase.t();
        h_2 preference = dao.d(generation);
        int alarmId;
        // A stored record means an alarm may already be set; it is cancelled before a new one is
        // set under the same id.
        if (preference != null) {
            alarmId = preference.c;
            cancelAlarm(context, generation, alarmId);
        } else {
            // The id comes from a transaction run through WorkDatabase.o with a TaskCallable, and
            // the result is read as a Number.
            w_2 idGenerator = new w_2(workDatabase);
            Object nextId = ((WorkDatabase) idGenerator.d).o(new TaskCallable(idGenerator));
            z6.g_2.j(nextId, "workDatabase.runInTransa\u2026ANAGER_ID_KEY)\n        })");
            alarmId = ((Number) nextId).intValue();
            // The record keeps generation.a, generation.b and the new id, so a later call for this
            // generation takes the reuse branch above.
            dao.c(new h_2(generation.a, generation.b, alarmId));
        }
        setExactAlarm(context, generation, alarmId, triggerAt);
    }

    public static void cancelAlarm(Context context, k_2 generation, int alarmId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = androidx.work.impl.background.systemalarm.a_2.c(context, generation);
        // FLAG_NO_CREATE only looks up an existing PendingIntent and returns null when none
        // matches. Matching uses the request code and the intent, not these flags.
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmId,
                intent,
                Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_NO_CREATE
        );

        // A null PendingIntent means no alarm was set for this id and generation, so there is
        // nothing to cancel.
        if (pendingIntent != null && alarmManager != null) {
            j_2.c().getClass();
            generation.toString();
            alarmManager.cancel(pendingIntent);
        }
    }

    public static void setExactAlarm(Context context, k_2 generation, int alarmId, long time) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = androidx.work.impl.background.systemalarm.a_2.c(context, generation);

        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras. From API 23
        // FLAG_IMMUTABLE is also set, matching what cancelAlarm asks for there.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 23) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, alarmIntent, flags);

        if (alarmManager != null) {
            ExactAlarmApi.setExact(alarmManager, ALARM_TYPE, time, pendingIntent);
        }
    }

    static {
        j_2.d(TAG);
    }

    /**
     * Small wrapper holding the single AlarmManager.setExact call.
     */
    public static class ExactAlarmApi {
        public static void setExact(AlarmManager alarmManager, int alarmType, long triggerAtMillis, PendingIntent operation) {
            alarmManager.setExact(alarmType, triggerAtMillis, operation);
        }
    }
}
