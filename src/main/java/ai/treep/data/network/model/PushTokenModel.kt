package ai.treep.data.network.model

import e.j.f.a0.b

/**
 * Both tokens default to null, so either can be given alone.
 */
data class PushTokenModel(
    @b("old_token") val oldToken: String? = null,
    @b("new_token") val newToken: String? = null
)
