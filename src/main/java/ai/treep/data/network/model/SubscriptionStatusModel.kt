package ai.treep.data.network.model

import ai.treep.domain.model.SubscriptionStatus
import ai.treep.domain.model.type.ProductStatusType
import java.util.Date
import ph.b_2

/**
 * Server model of a subscription status.
 */
data class SubscriptionStatusModel(
        @b_2("status")         val status: Int = ProductStatusType.NOT_BOUGHT.code,
        @b_2("expiresDateMs")  val expirationTime: Long? = null,
        @b_2("startDateMs")    val startDateMs: Long? = null,
        @b_2("productId")      val productId: String? = null
)
{
        /**
         * A null timestamp stays null instead of becoming Date(0). Non-null values are epoch
         * milliseconds, e.g. 86400000 gives one day after 1970-01-01 UTC. The status code defaults
         * to NOT_BOUGHT.
         */
        fun toSubscriptionStatus() = SubscriptionStatus(
                status = ProductStatusType.getByCodeOrDefault(status),
                expirationDate = when { expirationTime != null -> Date(expirationTime); else -> null },
                startDate = when { startDateMs != null -> Date(startDateMs); else -> null },
                productId = productId
        )

}
