package app.util;

import ai.treep.R;
import ai.treep.domain.model.IdeaWidget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.play_billing.g0_2;
import com.google.android.gms.internal.play_billing.h0_2;
import com.google.android.gms.internal.play_billing.i0_2;

import kotlin.jvm.internal.Intrinsics;
import app.ideas.core.IdeaWidgetDbEntity;
import workmodel.IdeaErrorRetry;
import workmodel.WorkInfo;

public class ModelMappers {
    /**
     * Only the id and generation are carried over.
     */
    public static final WorkInfo toWorkInfo(IdeaErrorRetry workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "<this>");
        return new WorkInfo(workSpec.id, workSpec.generation);
    }
    /**
     * c() is called on the builder before every write to its d field; keep that pairing when
     * adding fields.
     */
    public static g0_2 buildPurchaseInfo(int reason, int type, com.android.billingclient.api.g_2 billingResult) {
        com.google.android.gms.internal.play_billing.m_2 builder = g0_2.r();
        com.google.android.gms.internal.play_billing.m_2 statusBuilder = i0_2.r();
        int responseCode = billingResult.a;
        statusBuilder.c();
        i0_2.u((i0_2) statusBuilder.d, responseCode);
        String debugMessage = billingResult.b;

        statusBuilder.c();
        i0_2.v((i0_2) statusBuilder.d, debugMessage);
        statusBuilder.c();
        i0_2.w((i0_2) statusBuilder.d, reason);

        builder.c();
        // The status message must be fully built before it is nested into the outer builder.
        g0_2.v((g0_2) builder.d, (i0_2) statusBuilder.a());

        builder.c();
        g0_2.w((g0_2) builder.d, type);

        return (g0_2) builder.a();
    }

    public static h0_2 buildResponseCode(int type) {
        com.google.android.gms.internal.play_billing.m_2 builder = h0_2.r();
        builder.c();
        h0_2.u((h0_2) builder.d, type);
        return (h0_2) builder.a();
    }

    public static final String formatCount(long count, Context context) {
        String string;
        boolean small;
        // Example: 9999 gives "9999", 12345 formats 12.345 with format_thousands, and 2500000
        // formats 2.5 with format_millions.
        if (0 > count || count >= 10000) {
            small = false;
        } else {
            small = true;
        }
        if (small) {
            return String.valueOf(count);
        }
        boolean thousands = false;
        if (10000 <= count && count < 1000000) {
            thousands = true;
        }
        if (thousands) {
            string = context.getResources().getString(R.string.format_thousands, Double.valueOf(((double) count) / 1000.0d));
            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr\u2026Double() / 1000\n        )");
        } else if (count >= 1000000) {
            string = context.getResources().getString(R.string.format_millions, Double.valueOf(((double) count) / 1000000.0d));
            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr\u2026oDouble() / 1000000\n    )");
        } else {
            // Only negative counts reach this branch and become "0".
            return "0";
        }
        return string;
    }

    public static Drawable getDrawable(Context context, int i) {
        return ResourceManagerInternal.d().f(context, i);
    }
    public static final void setLifecycleOwner(View view, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }

    public static final IdeaWidgetDbEntity toWidgetModel(IdeaWidget ideaWidget) {
        Intrinsics.checkNotNullParameter(ideaWidget, "<this>");
        return new IdeaWidgetDbEntity(ideaWidget.getId(), ideaWidget.getName(), ideaWidget.getDescription(), ideaWidget.getImage(), ideaWidget.getDate());
    }
    public static byte booleanToByte(Boolean bool) {
        // null maps to -1, true to 1 and false to 0. byteToBoolean reverses this, and any other
        // byte maps back to null.
        return bool != null ? bool.booleanValue() ? (byte) 1 : (byte) 0 : -1;
    }

    public static Boolean byteToBoolean(byte value) {
        switch (value) {
            case 0:
                return false;
            case 1:
                return true;
        }
        return null;
    }
}
