/*
 * Loads one Activity by its id as an RxJava Single, which emits one value or an error.
 */
package app.data.api;

import ai.treep.domain.model.Activity;

import io.reactivex.Single;

public interface ActivityRepository {
   Single<Activity> getActivity(long activityId);
}
