package ai.treep.data.network.model

import ph.b_2

/**
 * taken has no default, so constructing this always needs an explicit Boolean.
 */
data class UsernameTakenModel(
        @b_2("usernameIsFree")  val taken: Boolean
)
