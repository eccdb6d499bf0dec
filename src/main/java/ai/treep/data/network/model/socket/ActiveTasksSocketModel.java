/*
 * Socket message whose data is a TasksCountModel. The base constructor stores both values before
 * the null checks here run, so a null event already fails inside the base constructor.
 */
package ai.treep.data.network.model.socket;

import ai.treep.data.network.model.TasksCountModel;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveTasksSocketModel extends BaseSocketModel<TasksCountModel> {
    public ActiveTasksSocketModel(String event, TasksCountModel tasksCountModel) {
        super(event, tasksCountModel);
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(tasksCountModel, "data");
    }
}
