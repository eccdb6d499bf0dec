/*
 * A singleton Kotlin one-argument function that casts its input to a network ActivityModel and
 * converts it with ActivityModelKt.toActivity.
 */
package app.idea;

import ai.treep.data.network.model.ActivityModel;
import ai.treep.data.network.model.ActivityModelKt;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ActivityMapper INSTANCE = new ActivityMapper();

    public ActivityMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Input that is not an ActivityModel throws ClassCastException. A null input passes the
        // cast and then fails the null check.
        ActivityModel activityModel = (ActivityModel) o;
        Intrinsics.checkNotNullParameter(activityModel, "it");
        return ActivityModelKt.toActivity(activityModel);
    }
}
