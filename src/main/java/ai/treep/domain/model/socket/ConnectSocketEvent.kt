/*
 * Socket event that carries no data; getData always returns null, since Void has no instances.
 */
package ai.treep.domain.model.socket

data class ConnectSocketEvent(
    private val payload: Void? = null
) : SocketEvent<Void>(null) {
    override fun getData(): Void? = payload
}
