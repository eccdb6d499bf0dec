/*
 * Socket event holding no data; getData yields null on every call because Void has no instances.
 */
package ai.treep.domain.model.socket

data class DisconnectSocketEvent(
    private val payload: Void? = null
) : SocketEvent<Void>(null) {
    override fun getData(): Void? = payload
}
