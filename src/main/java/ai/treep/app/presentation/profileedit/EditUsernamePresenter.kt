/*
 * Backs the username edit screen. On creation it loads the stored profile once and passes it to
 * ProfileLoadedHandler, then shows the username if one is set. save() sends that username to the
 * users gateway while a progress indicator is shown. Errors from both flows go through
 * errorHandler to EditUsernameNotifyAction, and both subscriptions are disposed with the
 * presenter.
 */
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
import app.profileedit.ProfileLoadedHandler
import app.profileedit.UsernameEditAction

@InjectViewState
class EditUsernamePresenter : BasePresenter<EditUsernameView>() {

    /**
     * A public Lazy, so Koin resolves the interactor only when its value is first read.
     */
    @JvmField val userDetail: Lazy<UserDetailInteractor> = inject()
    private val userListInteractor: UserListInteractor by inject()

    /**
     * This class only reads it; it is public so outside code can set it, and save needs both it
     * and its name to be non-null.
     */
    @JvmField var username: Username? = null

    init {
        // Caches the username for save. Until this emits, save does
        // nothing.
        getPreferenceUseCase<Profile>(Pref.ProfileObj)
            .observeOn(schedulersProvider.ui())
            .subscribe({ profile ->
                ProfileLoadedHandler(this).invoke(profile)
                username?.let(viewState::showUsername)
            }, { error ->
                errorHandler.proceed(error) { msg, hint -> EditUsernameNotifyAction(this).invoke(msg, hint) }
            })
            .unsubscribeOnDestroy()
        analytics.logEvent(AnalyticsEvent.EDIT_USERNAME_SCREEN)
    }

    fun save() {
        // The local copy shadows the field, and a null username or name makes save return silently
        // without showing progress.
        val username = username ?: return
        val userName = username.name ?: return
        // The doFinally below hides it again on success, on error or on disposal.
        viewState.showProgress()
        userListInteractor.usersGateway.updateUsername(userName)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doFinally { viewState.hideProgress() }
            .subscribe({
                UsernameEditAction(this, 1).run()
            }, { error ->
                errorHandler.proceed(error) { msg, hint -> EditUsernameNotifyAction(this).invoke(msg, hint) }
                // Show the last known username again after a failed update
                this@EditUsernamePresenter.username?.let(viewState::showUsername)
            })
            .unsubscribeOnDestroy()
    }
}
