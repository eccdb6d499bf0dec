/*
 * Hands work to SystemAlarmService through intents. e starts the service once for each work spec,
 * with an intent built by a_2.d from m_2.b(workSpec). d starts it with ACTION_STOP_WORK and the
 * spec id in KEY_WORKSPEC_ID, and c always returns true.
 */
package app.work.alarm;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import n5.j_2;

import o5.t_2;

import app.util.m_2;

public class SystemAlarmScheduler implements t_2 {
    public final Context context;

    static {
        j_2.d("SystemAlarmScheduler");
    }

    public SystemAlarmScheduler(Context context2) {
        // Only the application context is kept, so the caller's context is not held by this
        // scheduler.
        this.context = context2.getApplicationContext();
    }

    @Override
    public void e(w5.t_2... workSpecs) {
        // An empty array starts no service.
        for (w5.t_2 workSpec : workSpecs) {
            j_2.c().getClass();
            String id = workSpec.a;
            Intent intent = androidx.work.impl.background.systemalarm.a_2.d(this.context, m_2.b(workSpec));
            this.context.startService(intent);
        }
    }

    @Override
    public void d(String workSpecId) {
        Context context2 = this.context;
        String tag = androidx.work.impl.background.systemalarm.a_2.g;
        Intent intent = new Intent(context2, SystemAlarmService.class);
        intent.setAction("ACTION_STOP_WORK");
        intent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        context2.startService(intent);
    }

    @Override
    public boolean c() {
        return true;
    }
}
