/*
 * Converts between domain, database and WorkManager types, formats counts for display, attaches a
 * lifecycle owner to a view, and encodes a nullable Boolean as a byte and back.
 */
package app.util;

import ai.treep.R;
import ai.treep.domain.model.IdeaWidget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import app.ideas.core.IdeaWidgetDbEntity;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;

public class ModelMappers {
    public static final WorkGenerationalId toWorkInfo(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "<this>");
        return new WorkGenerationalId(workSpec.id, workSpec.getGeneration());
    }
    public static final String formatCount(long count, Context context) {
        String string;
        boolean small;
        // Example: 9999 prints as "9999"; 12345 passes 12.345 to the thousands format; 2500000
        // passes 2.5 to the millions format; any negative count returns "0".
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
            return "0";
        }
        return string;
    }

    public static Drawable getDrawable(Context context, int i) {
        // Delegates to the shared ResourceManagerInternal instance rather than loading the
        // resource directly.
        return ResourceManagerInternal.get().getDrawable(context, i);
    }
    public static final void setLifecycleOwner(View view, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Only the view is null-checked; the owner is stored under the view-tree lifecycle tag id.
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }

    public static final IdeaWidgetDbEntity toWidgetModel(IdeaWidget ideaWidget) {
        Intrinsics.checkNotNullParameter(ideaWidget, "<this>");
        // Copies id, name, description, image and date, in that order, into the entity
        // constructor.
        return new IdeaWidgetDbEntity(ideaWidget.getId(), ideaWidget.getName(), ideaWidget.getDescription(), ideaWidget.getImage(), ideaWidget.getDate());
    }
    public static byte booleanToByte(Boolean bool) {
        // Encodes true as 1, false as 0 and null as -1.
        return bool != null ? bool.booleanValue() ? (byte) 1 : (byte) 0 : -1;
    }

    public static Boolean byteToBoolean(byte value) {
        // Reverses booleanToByte for 0 and 1; -1 and any other byte give null.
        switch (value) {
            case 0:
                return false;
            case 1:
                return true;
        }
        return null;
    }
}
