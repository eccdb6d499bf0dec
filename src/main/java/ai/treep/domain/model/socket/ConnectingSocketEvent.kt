/*
 * Socket event with an empty payload: getData can only return null, because Void cannot be
 * instantiated.
 */
package ai.treep.domain.model.socket

data class ConnectingSocketEvent(
    private val payload: Void? = null
) : SocketEvent<Void>(null) {
    override fun getData(): Void? = payload
}
