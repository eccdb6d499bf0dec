package ai.treep.data.network.model

import e.j.f.a0.b

/**
 * The key here is user_id, whereas PremiumStatusModel uses camelCase userId.
 */
data class RemoveKinshipModel(
    @b("user_id") val userId: Long
)
