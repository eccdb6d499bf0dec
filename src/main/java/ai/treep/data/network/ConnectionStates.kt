/*
 * Names the socket client's state numbers, checks that a number is one of them and turns it into a
 * name.
 */
package ai.treep.data.network

/**
 * The socket client's connection states as it numbers them: 1 not connected, 2 connecting, 3 open.
 */
object ConnectionStates {
    const val NOT_CONNECTED = 1
    const val CONNECTING = 2
    const val OPENED = 3

    /** The state as the state relay carries it; a number that is no state is refused. */
    fun valueOf(state: Int): Int {
        // Any number outside 1 to 3, such as 0 or 4, throws IllegalArgumentException.
        require(state in NOT_CONNECTED..OPENED) { "Unknown connection state $state" }
        return state
    }

    /**
     * Never throws: any other number gives UNKNOWN.
     */
    fun nameOf(state: Int): String = when (state) {
        NOT_CONNECTED -> "NOT_CONNECTED"
        CONNECTING -> "CONNECTING"
        OPENED -> "OPENED"
        else -> "UNKNOWN"
    }
}
