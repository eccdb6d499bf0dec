/*
 * A one-argument predicate that is true for tasks without a date; reloadTasks passes its shared
 * INSTANCE to removeAll.
 */
package ai.treep.app.presentation.tasks;

import app.core.domain.model.Task;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UndatedTaskFilter extends Lambda implements Function1 {
    public static final UndatedTaskFilter INSTANCE = new UndatedTaskFilter();

    @Override
    public Object invoke(Object item) {
        Task task = (Task) item;
        // A task with any date, zero included, gives false and is kept.
        return task.date == null;
    }

    public UndatedTaskFilter() {
        super(1);
    }
}
