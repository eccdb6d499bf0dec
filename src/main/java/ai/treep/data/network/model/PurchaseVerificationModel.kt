package ai.treep.data.network.model

import oh.i_2
import ph.b_2

/**
 * Neither field has a default, so both must be given on construction.
 */
data class PurchaseVerificationModel(
	@b_2("signature")
	val signature: String,
	@b_2("data")
	val data: i_2,
)
