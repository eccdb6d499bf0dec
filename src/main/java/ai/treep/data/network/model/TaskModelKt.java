/*
 * Maps a task API model to the domain Task. It converts the nested activity and filters and passes
 * the check and plan dates through unchanged.
 */
package ai.treep.data.network.model;

import app.core.domain.model.Task;

public final class TaskModelKt {

    public static final Task toTask(TaskModel model) {
        return new Task(model.getId(), ActivityModelKt.toActivity(model.getActivity()), model.getCheckDate(), model.getPlanDate(), InfoFiltersModelKt.toInfoFilters(model.getFilters()));
    }
}
