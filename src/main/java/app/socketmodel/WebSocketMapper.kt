/*
 * Names the socket events and maps each one to the model class used for its payload.
 */
package app.socketmodel

import ai.treep.data.network.model.socket.ActiveTasksSocketModel
import ai.treep.data.network.model.socket.IdeaOpenSocketModel
import ai.treep.data.network.model.socket.IdeaShareSocketModel
import ai.treep.data.network.model.socket.IdeaViewSocketModel
import java.lang.reflect.Type

/**
 * The socket's event names (the "event" of the {"event","data"} envelope) and the model type each
 * one is parsed into.
 */
object WebSocketMapper {

    /**
     * eventName is the exact string that travels on the socket.
     */
    enum class WebSocketEvent(val eventName: String) {
        // server to client: the number of the user's active favourites
        ACTIVE_TASKS("active_tasks"),
        // client to server
        IDEA_OPEN("idea_open"),
        /**
         * Client to server, like IDEA_OPEN.
         */
        IDEA_VIEW("idea_view"),
        IDEA_SHARE("idea_share")
    }

    /**
     * A read-only map with one entry for each enum constant, so a lookup by event never gives
     * null.
     */
    val types: Map<WebSocketEvent, Type> = mapOf(
        WebSocketEvent.ACTIVE_TASKS to ActiveTasksSocketModel::class.java,
        WebSocketEvent.IDEA_OPEN to IdeaOpenSocketModel::class.java,
        WebSocketEvent.IDEA_VIEW to IdeaViewSocketModel::class.java,
        WebSocketEvent.IDEA_SHARE to IdeaShareSocketModel::class.java
    )
}
