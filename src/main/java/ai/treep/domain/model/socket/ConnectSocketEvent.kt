package ai.treep.domain.model.socket

/**
 * Void cannot be instantiated, so data is always null: no payload.
 */
data class ConnectSocketEvent(
    override val data: Void? = null
) : SocketEvent()
