package ai.treep.data.network.model

import ai.treep.domain.model.AdvertisingStatus
import ai.treep.domain.model.type.ProductStatusType
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * @param status           code of the advertisement subscription status, see [ProductStatusType]
 * @param expirationTime   timestamp in ms of subscription expiration
 * @param price            the price of the advertisement subscription
 */
data class AdvertisingStatusModel(
    @SerializedName("status")
    val status: Int = ProductStatusType.NOT_BOUGHT.code,

    @SerializedName("expiresDateMs")
    val expirationTime: Long? = null,

    @SerializedName("price")
    val price: Int = 0
) {

    /**
     * A null expiresDateMs gives a null Date rather than the epoch; the status code is mapped
     * through getByCodeOrDefault.
     */
    fun toAdvertisingStatus() =
        AdvertisingStatus(
            ProductStatusType.getByCodeOrDefault(status),
            expirationTime?.let { Date(it) },
            price
        )
}
