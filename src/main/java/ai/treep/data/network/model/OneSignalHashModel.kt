package ai.treep.data.network.model

import ph.b_2

/**
 * Unlike most models here, hash has no default and must be supplied.
 */
data class OneSignalHashModel(
	@b_2("hmac")
	val hash: String
)
