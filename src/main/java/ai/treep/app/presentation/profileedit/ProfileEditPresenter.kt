/*
 * Backs the profile edit screen. It keeps the profile field and the view in step with each
 * emission of the stored profile, uploads new avatars, and handles Cancel events.
 */
package ai.treep.app.presentation.profileedit

import ai.treep.app.core.presentation.BasePresenter
import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.Profile
import app.metrics.AnalyticsEvent
import app.events.AppEvent
import ai.treep.R
import app.di.interactors.UserSearchInteractor
import kotlin.reflect.KClass
import org.koin.core.component.inject
import app.profileedit.ProfileEditView

class ProfileEditPresenter : BasePresenter<ProfileEditView>() {

    /**
     * Holds the profile from the latest preference emission; it is null until the first one
     * arrives.
     */
    @JvmField var profile: Profile? = null

    private val userSearchInteractor: UserSearchInteractor by inject()
    
    init {
        analytics.logEvent(AnalyticsEvent.PROFILE_EDIT_SCREEN)
    
        // Each emitted profile replaces the field and redraws the view.
        observePreferenceUseCase<Profile>(Pref.ProfileObj)
            .observeOn(schedulersProvider.ui())
            .subscribe { profile ->
                this.profile = profile
                viewState.updateProfile(profile)
            }
            .unsubscribeOnDestroy()
    }
    
    /**
     * Declares Cancel as the event type this presenter listens for; onEvent handles it.
     */
    override fun getEvents(): List<KClass<out AppEvent>> = listOf(AppEvent.Cancel::class)

    /**
     * Uploads the cropped picture at [path] as the new avatar; the stored profile takes the new
     * address, so the screen follows it.
     */
    fun updateUserAvatar(path: String) {
        // The upload runs on io and its callbacks run on ui; a failure notifies only the message
        // and drops the hint.
        userSearchInteractor.usersGateway.updateAvatar(path)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({
                eventDispatcher.dispatch(AppEvent.Open.INSTANCE)
                notifier.notify(resources.getString(R.string.success_change_avatar))
                analytics.track(AnalyticsEvent.PROFILE_CHANGE_PHOTO)
            }) { error -> errorHandler.proceed(error) { msg, _ -> notifier.notify(msg) } }
            .unsubscribeOnDestroy()
    }
    
    override fun onEvent(event: AppEvent) {
        // Base handling runs first, then a Cancel event resets the photo through updatePhoto.
        super.onEvent(event)
        
        if (event is AppEvent.Cancel) {
            viewState.updatePhoto()
        }
    }
}
