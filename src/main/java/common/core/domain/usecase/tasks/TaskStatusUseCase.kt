/*
 * Wraps TaskGateway's state update and deletion for one task, each subscribed on the io scheduler.
 */
package common.core.domain.usecase.tasks

import app.core.domain.model.Task
import app.util.mapping.SchedulerProvider
import client.core.domain.usecase.tasks.TaskGateway
import io.reactivex.Completable
import io.reactivex.Single

/** A task's status from its menu: done or not done again (its day kept), or out of the plan. */
class TaskStatusUseCase(private val taskGateway: TaskGateway, private val schedulersProvider: SchedulerProvider) {

    /**
     * The task's current date is sent along, so checking or unchecking keeps its planned day, and
     * a task with no date stays without one.
     */
    fun check(task: Task, checked: Boolean): Single<Task> =
        taskGateway.setState(task.id, checked, task.date).subscribeOn(schedulersProvider.io())

    fun delete(task: Task): Completable = taskGateway.delete(task.id).subscribeOn(schedulersProvider.io())
}
