/*
 * Fetches one activity by id through the authenticated network client. It maps the resulting
 * Single with ActivityMapper, so subscribers receive a domain Activity instead of the network
 * model.
 */
package app.idea;

import ai.treep.app.core.presentation.MapFunction;
import ai.treep.data.network.AuthNetwork;
import ai.treep.domain.model.Activity;

import app.data.api.ActivityRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityRemoteDataSource implements ActivityRepository {
    public final AuthNetwork authNetwork;

    public ActivityRemoteDataSource(AuthNetwork authNetwork) {
        Intrinsics.checkNotNullParameter(authNetwork, "authNetwork");
        this.authNetwork = authNetwork;
    }

    @Override
    public io.reactivex.Single<Activity> getActivity(long id) {
        io.reactivex.Single activity = this.authNetwork.getActivity(id);
        final ActivityMapper activityMapper = ActivityMapper.INSTANCE;
        // MapFunction wraps the Kotlin mapper so it can be passed to Rx map, with 18 as its
        // selector argument.
        return activity.map(new MapFunction(activityMapper, 18));
    }
}
