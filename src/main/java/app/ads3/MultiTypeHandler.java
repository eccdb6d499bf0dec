/*
 * Gathers many unrelated callback implementations in one class, so a single object can be handed
 * to Yandex and Google SDK hooks and to internal components alike. The type chosen at construction
 * routes the checks a(Object) and a(List) and the transform apply to different delegates, while
 * the other methods behave the same for every instance. The HANDLER_ constants are shared
 * instances for 25 type values. Types 11, 21, 22, 26 and 28 have branches in a(Object) but no
 * constant, so they need a new instance.
 */
package app.ads3;

import analytics.AnalyticsSettings;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.JsonReader;

import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.exo.m_2;
import com.yandex.mobile.ads.impl.ap_2;
import com.yandex.mobile.ads.impl.aq_2;
import com.yandex.mobile.ads.impl.as;
import com.yandex.mobile.ads.impl.df0;
import com.yandex.mobile.ads.impl.dv;
import com.yandex.mobile.ads.impl.eg0;
import com.yandex.mobile.ads.impl.es;
import com.yandex.mobile.ads.impl.ex;
import com.yandex.mobile.ads.impl.fn_2;
import com.yandex.mobile.ads.impl.fq_2;
import com.yandex.mobile.ads.impl.fr;
import com.yandex.mobile.ads.impl.fv;
import com.yandex.mobile.ads.impl.fx;
import com.yandex.mobile.ads.impl.fy;
import com.yandex.mobile.ads.impl.lc1;

import inject.Deferred;
import inject.Provider;

import java.util.List;

import json.ReportJsonTransform;

import platform.LibraryVersionComponent;

import remote.ConfigStore;

import storage.EventStore;

import transport.Encoding;
import transport.Transformer;

// Each shared instance carries a type that selects which callback body runs.
public final class MultiTypeHandler implements InitializationListener, EventStore.Function, LibraryVersionComponent.VersionExtractor, Deferred.DeferredHandler, ReportJsonTransform.ObjectParser, Transformer, com.google.android.gms.tasks.a_2, com.google.android.gms.tasks.b_2, com.yandex.mobile.ads.exo.c_2.b_2, eg0, lc1 {
    public static final MultiTypeHandler HANDLER_0 = new MultiTypeHandler(0);
    public static final MultiTypeHandler HANDLER_1 = new MultiTypeHandler(1);
    public static final MultiTypeHandler HANDLER_10 = new MultiTypeHandler(10);
    public static final MultiTypeHandler HANDLER_12 = new MultiTypeHandler(12);
    public static final MultiTypeHandler HANDLER_13 = new MultiTypeHandler(13);
    public static final MultiTypeHandler HANDLER_14 = new MultiTypeHandler(14);
    public static final MultiTypeHandler HANDLER_15 = new MultiTypeHandler(15);
    public static final MultiTypeHandler HANDLER_16 = new MultiTypeHandler(16);
    public static final MultiTypeHandler HANDLER_17 = new MultiTypeHandler(17);
    public static final MultiTypeHandler HANDLER_18 = new MultiTypeHandler(18);
    public static final MultiTypeHandler HANDLER_19 = new MultiTypeHandler(19);
    public static final MultiTypeHandler HANDLER_2 = new MultiTypeHandler(2);
    public static final MultiTypeHandler HANDLER_20 = new MultiTypeHandler(20);
    public static final MultiTypeHandler HANDLER_23 = new MultiTypeHandler(23);
    public static final MultiTypeHandler HANDLER_24 = new MultiTypeHandler(24);
    public static final MultiTypeHandler HANDLER_25 = new MultiTypeHandler(25);
    public static final MultiTypeHandler HANDLER_27 = new MultiTypeHandler(27);
    public static final MultiTypeHandler HANDLER_29 = new MultiTypeHandler(29);
    public static final MultiTypeHandler HANDLER_3 = new MultiTypeHandler(3);
    public static final MultiTypeHandler HANDLER_4 = new MultiTypeHandler(4);
    public static final MultiTypeHandler HANDLER_5 = new MultiTypeHandler(5);
    public static final MultiTypeHandler HANDLER_6 = new MultiTypeHandler(6);
    public static final MultiTypeHandler HANDLER_7 = new MultiTypeHandler(7);
    public static final MultiTypeHandler HANDLER_8 = new MultiTypeHandler(8);
    public static final MultiTypeHandler HANDLER_9 = new MultiTypeHandler(9);
    /**
     * Fixed at construction. It selects the branch in a(Object), a(List) and apply, and the other
     * methods ignore it.
     */
    public final int type;

    public MultiTypeHandler(int type) {
        this.type = type;
    }

    @Override
    public com.google.android.gms.tasks.c_2 d(Object object) {
        return com.google.android.gms.tasks.d_2.e(null);
    }

    @Override
    public void onInitializationCompleted() {
    }

    @Override
    public boolean a(Object object) {
        // Types without a case here, such as 0 to 9, 12 and 29, fall to default, which unboxes an
        // Integer; a null or non-Integer argument there throws. The Double and String branches
        // cast and pass the value on.
        switch (type) {
            default:
                Integer value = (Integer) object;
                return fy.m(value.intValue());
            case 10:
                return ap_2.o((Double) object);
            case 11:
                return aq_2.d((Integer) object);
            case 14:
                return df0.d((String) object);
            case 18:
                return es.o((String) object);
            case 20:
                return ex.d(((Integer) object).intValue());
            case 21:
                return fn_2.i(((Integer) object).intValue());
            case 22:
                return fq_2.c_2.o((String) object);
            case 24:
                return fr.u((Integer) object);
            case 25:
                return fr.E((Double) object);
            case 26:
                return fv.d(((Integer) object).intValue());
            case 27:
                return fx.k(((Double) object).doubleValue());
            case 28:
                return fx.g_2.d((String) object);
        }
    }

    @Override
    public void handle(Provider provider) {
        int mode = AnalyticsSettings.mode;
    }

    @Override
    public boolean a(List object) {
        // Only types 9, 12, 13, 15, 16, 17 and 19 pick their own list check. Every other type,
        // including 0, 10 and 24, uses the default.
        switch (type) {
            case 9:
                return ap_2.m((List) object);
            case 12:
                return as.x((List) object);
            case 13:
                return as.s((List) object);
            case 15:
                return dv.t((List) object);
            case 16:
                return dv.H((List) object);
            case 17:
                return dv.J((List) object);
            case 19:
                return es.x((List) object);
            default:
                return fr.D((List) object);
        }
    }

    @Override
    public void a(m_2.a_2 listener) {
        listener.onSeekProcessed();
    }

    @Override
    public String extract(Object object) {
        Context context = (Context) object;
        int sdkInt = Build.VERSION.SDK_INT;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }

    @Override
    public Object apply(Object object) {
        Encoding encoding;
        // Type 1 returns the first column of the cursor's next row as a Long, or null when no row
        // remains. Every other type casts the input to byte[] and returns it unchanged, so any
        // other input throws ClassCastException.
        switch (type) {
            case 0:
            default:
                return (byte[]) object;
            case 1:
                Cursor cursor = (Cursor) object;
                encoding = EventStore.DEFAULT_ENCODING;
                // moveToNext advances from the cursor's current position, so a fresh cursor yields
                // its first row.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return null;
        }
    }

    @Override
    public Object parse(JsonReader jsonReader) {
        // Same for every type: parsing is handed to ReportJsonTransform.
        return ReportJsonTransform.parseObject(jsonReader);
    }

    @Override
    public Object h(com.google.android.gms.tasks.c_2 task) {
        Object lock = ConfigStore.LOCK;
        return 403;
    }
}
