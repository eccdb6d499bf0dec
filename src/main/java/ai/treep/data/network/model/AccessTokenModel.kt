package ai.treep.data.network.model

import ph.b_2

/**
 * The b_2 value is the JSON key, so the property can be renamed without changing it.
 */
public data class AccessTokenModel(
    @b_2("accessToken")
    public val accessToken: String
)
