package ai.treep.data.network.model

import e.j.f.a0.b

/**
 * All fields default, so a bare PremiumStatusModel() means inactive with nulls.
 */
data class PremiumStatusModel(
    @b("active") val active: Boolean = false,
    @b("type") val type: Int? = null,
    @b("expiration") val expiration: Long? = null,
    @b("userId") val userId: Long? = null
)
