/*
 * Carries a subscription status from the server and converts it into the domain
 * SubscriptionStatus, with a status code plus optional start and expiry times in milliseconds.
 */
package ai.treep.data.network.model

import ai.treep.domain.model.SubscriptionStatus
import ai.treep.domain.model.type.ProductStatusType
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Server model of a subscription status.
 */
data class SubscriptionStatusModel(
        @SerializedName("status")         val status: Int = ProductStatusType.NOT_BOUGHT.code,
        @SerializedName("expiresDateMs")  val expirationTime: Long? = null,
        @SerializedName("startDateMs")    val startDateMs: Long? = null,
        @SerializedName("productId")      val productId: String? = null
)
{
        /**
         * Maps the status code through getByCodeOrDefault and wraps each timestamp in a Date; only
         * an absent timestamp becomes null, so a value of 0 yields the epoch start.
         */
        fun toSubscriptionStatus() = SubscriptionStatus(
                ProductStatusType.getByCodeOrDefault(status),
                when { expirationTime != null -> Date(expirationTime); else -> null },
                when { startDateMs != null -> Date(startDateMs); else -> null },
                productId
        )

}
