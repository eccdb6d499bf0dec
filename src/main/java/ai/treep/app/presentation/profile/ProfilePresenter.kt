/*
 * Loads a profile and its favourites count together and shows them in the view. syncProfile
 * resolves the user id, combines both reads with Single.zip on the io scheduler, and renders on
 * the ui scheduler; errors go through the error handler to ProfileErrorHandler. Each run carries
 * the same tag, so a new sync disposes one that is still running.
 */
package ai.treep.app.presentation.profile

import ai.treep.app.core.presentation.BasePresenter
import ai.treep.data.network.UsersNetwork
import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.Profile
import app.data.api.IdeaRepository
import app.data.api.ProfileRepository
import app.events.AppEvent
import app.profile.view.LikedIdeasView
import app.profile.view.ProfileAuthHandler
import app.profile.view.ProfileDateHandler
import app.profile.view.ProfileErrorHandler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import moxy.InjectViewState
import org.koin.core.component.inject
import kotlin.reflect.KClass

/**
 * A user's profile: avatar and name, and how many ideas are in their favourites. userId 0 (or
 * none) is one's own profile, which also follows the sign-in provider: an anonymous account gets
 * the sign-in placeholder. Only one's own profile is stored as it is read: the repository keeps what
 * it fetches as the signed-in user, so another user's profile comes straight from the network.
 */
@InjectViewState
class ProfilePresenter(private val userId: Long?) : BasePresenter<LikedIdeasView>() {

    private val profileRepository: ProfileRepository by inject()
    private val ideaRepository: IdeaRepository by inject()
    private val usersNetwork: UsersNetwork by inject()

    /**
     * Both null and 0 mean the signed-in user; userId 42, for example, is read over the network
     * and never written to the repository.
     */
    private val own = userId == null || userId == 0L
    /**
     * The last loaded profile, kept so that an Open event can clear its cached avatar.
     */
    private var profile: Profile? = null

    init {
        if (own) {
            // Only one's own profile follows the auth provider.
            observePreferenceUseCase.execute(Pref.AuthProvider)
                .observeOn(schedulersProvider.ui())
                .subscribe { ProfileAuthHandler(this).invoke(it) }
                .unsubscribeOnDestroy()
        }
        syncProfile()
    }

    fun syncProfile() {
        viewState.showProgress()
        // The id from userId(userId) feeds both reads below.
        getPreferenceUseCase.userId(userId).flatMap {
            val read = if (own) profileRepository.getProfile(it) else usersNetwork.getProfile(it).map { model -> model.toProfile() }
            // zip emits only when both reads succeed; either failure fails the whole load and goes
            // to the error callback.
            Single.zip(read, ideaRepository.getFavoritesUserCount(it),
                BiFunction { profile: Profile, count: ai.treep.domain.model.FavoritesUserCount -> profile to count.favoritesCount })
        }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({ (profile, count) ->
                this.profile = profile
                viewState.hideError()
                viewState.updateProfile(profile)
                ProfileDateHandler(this).invoke(count)
                viewState.hideProgress()
            }, { error ->
                errorHandler.proceed(error) { msg, hint -> ProfileErrorHandler(this).invoke(msg, hint) }
            })
            .unsubscribeOnDestroy(SYNC_PROFILE_TAG)
    }

    // A new avatar keeps its address, so the cached picture is dropped before the profile is read
    // again; signing in changes the whole profile.
    override fun getEvents(): List<KClass<out AppEvent>> = listOf(AppEvent.Open::class, AppEvent.Logout::class)

    override fun onEvent(event: AppEvent) {
        if (event is AppEvent.Open) profile?.avatar?.let { viewState.clearAvatar(it) }
        // Another user's profile is not reloaded on either event.
        if (own) syncProfile()
    }

    companion object {
        private const val SYNC_PROFILE_TAG = "SYNC_PROFILE_TAG"
    }
}
