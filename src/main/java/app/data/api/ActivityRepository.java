package app.data.api;

import ai.treep.domain.model.Activity;

import rx.RxSingle;

/**
 * This only looks up a single activity by its numeric id.
 */
public interface ActivityRepository {
   RxSingle<Activity> getActivity(long activityId);
}
