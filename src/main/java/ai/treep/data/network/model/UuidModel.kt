package ai.treep.data.network.model

import ph.b_2

/**
 * uuid is a required non-null String with no default value.
 */
data class UuidModel(
        @b_2("deviceUUID")  val uuid: String
)
