/*
 * Unpacks Params into one TaskGateway.getTasks call, drops a blank query and subscribes the call
 * on the io scheduler.
 */
package common.core.domain.usecase.tasks

import app.core.domain.model.Task
import app.util.mapping.SchedulerProvider
import client.core.domain.usecase.tasks.TaskGateway
import io.reactivex.Single

/** A page of the user's tasks, fetched on the io scheduler. */
class GetTasksUseCase(private val taskGateway: TaskGateway, private val schedulersProvider: SchedulerProvider) {

    /**
     * takeIf turns a blank query into null: "   " and "" both give null. " run " is passed
     * untrimmed, and null stays null.
     */
    fun execute(params: Params): Single<List<Task>> =
        taskGateway.getTasks(params.active, params.planned, params.limit, params.offset, params.query?.takeIf { it.isNotBlank() })
            .subscribeOn(schedulersProvider.io())

    /** active: not yet done; planned: only those with a day; query: the search text, if any. */
    class Params(val active: Boolean, val planned: Boolean, val limit: Int, val offset: Int, val query: String?)
}
