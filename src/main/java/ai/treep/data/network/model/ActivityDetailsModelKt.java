/*
 * Builds domain ActivityDetails by running the nested activity and info filter models through
 * their own mappers.
 */
package ai.treep.data.network.model;

import app.core.domain.model.ActivityDetails;

public final class ActivityDetailsModelKt {

    public static final ActivityDetails toActivityDetails(ActivityDetailsModel model) {
        return new ActivityDetails(ActivityModelKt.toActivity(model.getActivity()), InfoFiltersModelKt.toInfoFilters(model.getFilters()));
    }
}
