/*
 * Gson-mapped status with advertising and subscription parts, each defaulting to an empty instance
 * when the JSON lacks it.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class ProductsStatusModel(
	@SerializedName("ads")
	val ads: AdvertisingStatusModel = AdvertisingStatusModel(),
	@SerializedName("sub")
	val sub: SubscriptionStatusModel = SubscriptionStatusModel(),
)
