package ai.treep.data.network.model

import ph.b_2

/**
 * countryCode is nullable but has no default, so callers must pass it, even as null.
 */
data class WhoIsModel(
        @b_2("country_code") val countryCode: String?
)
