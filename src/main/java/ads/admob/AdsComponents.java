/*
 * Null-checks the context and analytics tracker on construction; the instance keeps no fields, so
 * nothing passed in is retained.
 */
package ads.admob;

import android.content.Context;

import app.metrics.CompositeTracker;

import java.util.ArrayList;
import java.util.LinkedList;

import kotlin.jvm.internal.Intrinsics;

public final class AdsComponents {
    public AdsComponents(Context context, CompositeTracker analytics) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        new LinkedList();
        new LinkedList();
        new ArrayList<>();
    }
}
