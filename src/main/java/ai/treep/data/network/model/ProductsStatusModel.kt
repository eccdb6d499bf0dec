package ai.treep.data.network.model

import ph.b_2

/**
 * Both parts default to empty status models, so neither is ever null.
 */
data class ProductsStatusModel(
	@b_2("ads")
	val ads: AdvertisingStatusModel = AdvertisingStatusModel(),
	@b_2("sub")
	val sub: SubscriptionStatusModel = SubscriptionStatusModel(),
)
