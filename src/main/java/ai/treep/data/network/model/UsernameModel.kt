package ai.treep.data.network.model

import ph.b_2

/**
 * username is non-null and has no default, so it must always be supplied.
 */
data class UsernameModel(
        @b_2("username")        val username: String
)
