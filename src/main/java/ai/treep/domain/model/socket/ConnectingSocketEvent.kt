package ai.treep.domain.model.socket

/**
 * Data is typed Void, so it is always null; only the type matters.
 */
data class ConnectingSocketEvent(
    override val data: Void? = null
) : SocketEvent()
