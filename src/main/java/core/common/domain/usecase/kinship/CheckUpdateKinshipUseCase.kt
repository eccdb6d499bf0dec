/*
 * Reads the user id from preferences, calls the kinship sync with it and drops the result. The
 * caller therefore learns only whether the sync succeeded or failed.
 */
package core.common.domain.usecase.kinship

import ai.treep.data.network.KinshipNetwork
import app.usecase.GetPreferenceUseCase
import app.util.mapping.SchedulerProvider
import io.reactivex.Completable

/** The user's celebrity match on the backend (KinshipNetwork). */
class CelebrityKinshipGateway(private val network: KinshipNetwork, private val preferences: GetPreferenceUseCase) {

    /** Fetches the user's match state; the backend counts a new result as seen once fetched. */
    fun checkUpdateKinship(): Completable = preferences.userId(null).flatMap { network.sync(it) }.ignoreElement()
}

class CheckUpdateKinshipUseCase(@JvmField val celebrityKinshipGateway: CelebrityKinshipGateway, @JvmField val schedulersProvider: SchedulerProvider)
