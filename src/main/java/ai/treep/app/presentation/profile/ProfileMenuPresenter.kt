/*
 * A presenter that subscribes in its constructor and keeps the subscription until onDestroy.
 */
package ai.treep.app.presentation.profile

import ai.treep.app.core.presentation.BasePresenter
import ai.treep.domain.global.model.Pref
import app.profile.view.ProfileMenuAdsHandler
import app.profile.view.ProfileMenuView
import moxy.InjectViewState

/**
 * The profile menu: it follows the stored advertising status, so the disable-ads row shows only
 * while ads are not bought.
 */
@InjectViewState
class ProfileMenuPresenter : BasePresenter<ProfileMenuView>() {

    init {
        // Runs in init, so the injected use case and schedulers resolve at construction; each
        // emitted status goes to a new ProfileMenuAdsHandler on the ui scheduler.
        observePreferenceUseCase.execute(Pref.AdsStatusObj)
            .observeOn(schedulersProvider.ui())
            .subscribe { ProfileMenuAdsHandler(this).invoke(it) }
            .unsubscribeOnDestroy()
    }
}
