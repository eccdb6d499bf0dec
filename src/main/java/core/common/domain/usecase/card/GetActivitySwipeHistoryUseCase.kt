/*
 * CardGateway turns each network page of swipes into domain ActivitySwipe items with
 * toActivitySwipe, in the order the network returns them.
 */
package core.common.domain.usecase.card

import ai.treep.data.network.CommonNetwork
import ai.treep.data.network.model.ActivitySwipeModelKt
import app.core.domain.model.ActivitySwipe
import app.util.mapping.SchedulerProvider
import io.reactivex.Single

/** The user's activity cards on the backend (CommonNetwork). */
class CardGateway(private val network: CommonNetwork) {

    /** A page of the cards swiped, newest first; skipped null: all, true: skipped, false: liked. */
    fun getSwipeHistory(limit: Int, offset: Int, skipped: Boolean?): Single<List<ActivitySwipe>> =
        network.getSwipeHistory(limit, offset, skipped).map { page -> page.map(ActivitySwipeModelKt::toActivitySwipe) }
}

class GetActivitySwipeHistoryUseCase(@JvmField val cardGateway: CardGateway, @JvmField val schedulersProvider: SchedulerProvider)
