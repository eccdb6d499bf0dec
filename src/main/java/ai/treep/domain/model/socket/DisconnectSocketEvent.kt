package ai.treep.domain.model.socket

/**
 * Void data means this event never carries a payload; always null.
 */
data class DisconnectSocketEvent(
    override val data: Void? = null
) : SocketEvent()
