/*
 * Thin mapping layer over CommonNetwork for tasks. Each list page and each state update from the
 * network is turned into the domain Task with toTask, and deletion passes the network's
 * Completable straight through. No scheduler is set here; GetTasksUseCase and TaskStatusUseCase
 * add the io one.
 */
package client.core.domain.usecase.tasks

import ai.treep.data.network.CommonNetwork
import ai.treep.data.network.model.TaskModelKt
import ai.treep.data.network.model.TaskStateModel
import app.core.domain.model.Task
import io.reactivex.Completable
import io.reactivex.Single

/** The user's tasks on the backend (CommonNetwork). */
class TaskGateway(private val network: CommonNetwork) {

    /** A page of the active or the completed tasks; planned: only those with a day; query: by text. */
    fun getTasks(active: Boolean, planned: Boolean, limit: Int, offset: Int, query: String?): Single<List<Task>> =
        network.getTasks(active, planned, limit, offset, query).map { page -> page.map(TaskModelKt::toTask) }

    /** Sets the task done (or not) and its planned day; the task as the server then has it. */
    fun setState(id: Long, checked: Boolean, date: Long?): Single<Task> =
        network.setTaskState(id, TaskStateModel(checked, date)).map(TaskModelKt::toTask)

    /**
     * Completes when the network call that removes the task completes, and nothing is mapped.
     */
    fun delete(id: Long): Completable = network.deleteTask(id)
}
