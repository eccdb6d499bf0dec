/*
 * Handles taps on the photo-update screen by type code. The cancel code dispatches a cancel event
 * and then finishes the flow. Any other code deletes the avatar through the user-update interactor
 * and hands the outcome to presenter actions.
 */
package app.ui.click

import ai.treep.app.ui.fragment.profileedit.UpdatePhotoFragment
import android.view.View
import app.idea.callbacks.ConsumerAdapter2
import app.events.AppEvent
import app.di.interactors.UserUpdateInteractor
import presenteractions.PresenterAction
import app.profileedit.ProceedErrorAction

class UpdatePhotoClickListener(
    private val fragment: UpdatePhotoFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            CLICK_CANCEL -> {
                fragment.presenter.eventDispatcher.dispatch(AppEvent.Cancel.INSTANCE)
                // The flow is finished only after the cancel event has been dispatched.
                fragment.routerFinishFlow()
            }
            else -> {
                val presenter = fragment.presenter
                val interactor = presenter.serviceLazy.value as UserUpdateInteractor
                // Delete on the interactor's scheduler, deliver on the presenter's one
                val deletion = interactor.usersGateway.deleteAvatar()
                    .subscribeOn(interactor.schedulers.io())
                    .observeOn(presenter.schedulersProvider.main())
                // Success goes to PresenterAction with code 0, and errors go to ProceedErrorAction
                // wrapped with 25. The presenter keeps the subscription instead of it being
                // dropped.
                presenter.unsubscribeOnDestroy(
                    deletion.subscribe(
                        PresenterAction(presenter, 0),
                        ConsumerAdapter2(ProceedErrorAction(presenter), 25)
                    )
                )
            }
        }
    }

    companion object {
        const val CLICK_CANCEL = 0
    }
}
