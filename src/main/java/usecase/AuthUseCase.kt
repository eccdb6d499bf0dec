/*
 * Keeps the sign-in repositories as public fields and builds two steps from them. loadProfile
 * reads the stored profile preference, fetches that id's profile and drops the result, so its
 * Completable only reports completion or the first error. A failed preference read ends the chain
 * before any fetch is made. It sets no subscribeOn, so it runs where the caller subscribes.
 */
package usecase

import ai.treep.domain.global.model.Pref
import app.data.api.AccountRepository
import app.data.api.ProfileRepository
import app.data.api.PurchaseRepository
import app.data.api.SessionRepository
import app.usecase.GetPreferenceUseCase
import app.util.mapping.SchedulerProvider
import io.reactivex.Completable

/**
 * Signs the device in. The anonymous sign-in is the repository's deleteAccount: it replaces the
 * stored session (token, provider, profile) with the one the server returns for this device.
 * Signing in with a Firebase token: the new session (AccountRepository.changePassword sends the
 * token to auth/firebase and stores the session), then the signed-in user's profile, purchases and
 * push id.
 */
class AuthUseCase(
    @JvmField val schedulersProvider: SchedulerProvider,
    @JvmField val authRepository: AccountRepository,
    @JvmField val profileRepository: ProfileRepository,
    @JvmField val settingsRepository: PurchaseRepository,
    @JvmField val pushTokenRepository: SessionRepository,
    private val getPreferenceUseCase: GetPreferenceUseCase
) {
    fun authAnonymous(): Completable =
        authRepository.deleteAccount()
            .subscribeOn(schedulersProvider.getUiScheduler())

    /** The profile of the session just stored, read again from the server (which stores it). */
    fun loadProfile(): Completable =
        getPreferenceUseCase.execute(Pref.ProfileObj)
            .flatMap { profileRepository.getProfile(it.id) }
            .ignoreElement()
}
