/*
 * Stores the count from an incoming socket payload, cast to ActiveTasksSocketModel, under
 * Pref.ActiveFavoritesNumber; payloads without data change nothing.
 */
package app.idea

import ai.treep.data.network.model.socket.ActiveTasksSocketModel
import ai.treep.domain.global.model.Pref

class ActiveFavoritesCountHandler(val prefs: SocketConnectionManager) : (Any?) -> Unit {
    override fun invoke(socketModel: Any?) {
        (socketModel as ActiveTasksSocketModel).data?.let { model ->
            prefs.prefs.set(Pref.ActiveFavoritesNumber, model.count)
        }
    }
}
