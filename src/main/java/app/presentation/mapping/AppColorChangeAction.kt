/*
 * Updates the view with a color value and, while the presenter is not yet initialized, subscribes
 * to the stored app-count preference, marks the presenter initialized, starts the splash and
 * refreshes remote configs.
 */
package app.presentation.mapping

import ai.treep.app.presentation.AppPresenter
import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.type.ColorType
import io.reactivex.Completable

internal class AppColorChangeAction(private val presenter: AppPresenter) :
    (ColorType) -> Unit {

    override fun invoke(colorType: ColorType) {
        presenter.viewState.updateColor(colorType)

        if (presenter.initialized.not()) {
            presenter.unsubscribeOnDestroy(
                presenter.getPreferenceUseCase.invoke(Pref.LoadAppCount)
                    .subscribeOn(presenter.schedulersProvider.ui())
                    .doOnSuccess { AppPresenterIntConsumer(presenter)(it) }
                    .observeOn(presenter.schedulersProvider.io())
                    .flatMapCompletable { LoadAppCountAction(presenter)(it) as Completable }
                    .subscribe()
            )

            // Set right after subscribing rather than when the load completes, so a second call
            // before the preference arrives starts no second load.
            presenter.initialized = true

            presenter.viewState.startSplash()

            presenter.remoteConfigDispatcher.updateConfigs()
        }
    }
}
