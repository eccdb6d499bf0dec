package ai.treep.app.presentation.profileedit

import ai.treep.app.core.presentation.BasePresenter
import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.Profile
import ai.treep.domain.model.Username
import app.metrics.AnalyticsEvent
import app.di.interactors.UserDetailInteractor
import app.di.interactors.UserListInteractor
import moxy.InjectViewState
import org.koin.core.component.inject
import app.profileedit.EditUsernameView

@InjectViewState
class EditUsernamePresenter : BasePresenter<EditUsernameView>() {

    private val userDetailInteractor: UserDetailInteractor by inject()
    private val userListInteractor: UserListInteractor by inject()

    private var username: Username? = null

    init {
        // Caches the username for onUsernameChanged. Until this emits, onUsernameChanged does
        // nothing.
        getPreferenceUseCase<Profile>(Pref.ProfileObj)
            .observeOn(schedulersProvider.ui())
            .subscribe({ profile ->
                username = profile.username
                username?.let(viewState::showUsername)
            }, { error ->
                errorHandler.proceed(error) { viewState.showMessage(it) }
            })
            .unsubscribeOnDestroy()
        analytics.report(AnalyticsEvent.EDIT_USERNAME_SCREEN)
    }

    fun onUsernameChanged() {
        // Returns without showing progress or sending a request if no profile has loaded yet or
        // its name is null.
        val username = username ?: return
        val userName = username.name ?: return
        viewState.showProgress()
        userListInteractor.checkUsername(userName)
            .observeOn(schedulersProvider.ui())
            .doFinally { viewState.hideProgress() }
            .subscribe({
                // The screen closes only after checkUsername succeeds.
                viewState.close()
            }, { error ->
                errorHandler.proceed(error) { viewState.showMessage(it) }
                // Show the last known username again after a failed update
                this@EditUsernamePresenter.username?.let(viewState::showUsername)
            })
            .unsubscribeOnDestroy()
    }
}
