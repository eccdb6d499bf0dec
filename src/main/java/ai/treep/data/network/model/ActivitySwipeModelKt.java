/*
 * Maps a swipe API model to the domain ActivitySwipe, multiplying the timestamp by 1000 and
 * converting the nested activity.
 */
package ai.treep.data.network.model;

import app.core.domain.model.ActivitySwipe;

public final class ActivitySwipeModelKt {

    public static final ActivitySwipe toActivitySwipe(ActivitySwipeModel model) {
        return new ActivitySwipe(model.getId(), model.getSkipped(), model.getTimestamp() * 1000, ActivityModelKt.toActivity(model.getActivity()));
    }
}
