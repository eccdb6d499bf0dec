/*
 * Keeps authentication state in app preferences and gets new credentials from the users network.
 * The network calls, anonymous by device identifier or by a Firebase token, pass their result to
 * saveAuthCredentials. That method writes the token, provider and profile, and signOut deletes
 * those same three keys. The observers map the stored provider and profile, while the remaining
 * methods only set or delete single preference flags.
 */
package app.idea

import ai.treep.data.network.UsersNetwork
import ai.treep.data.network.model.AuthTokenModel
import ai.treep.data.network.model.FirebaseTokenModel
import ai.treep.data.network.model.UuidModel
import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.Profile
import ai.treep.domain.model.type.ProviderType
import android.os.Build
import app.data.api.AccountRepository
import prefs.AppPreferences
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

class AuthRepositoryImpl(
    val prefs: AppPreferences,
    val usersNetwork: UsersNetwork,
    deviceId: String
) : AccountRepository {

    // Built from the constructor's deviceId and the device model
    val deviceId: String by lazy {
        // An id shorter than 16 chars gives a random UUID, fixed per instance by lazy. Otherwise
        // deviceId, then the hex, then deviceId again is at least 32 chars long, so substring(0,
        // 32) cannot throw. For example, a 16-char id keeps all 16 chars followed by the first 16
        // hex digits.
        when {
            deviceId.length < 16 -> UUID.randomUUID().toString()
            else -> {
                val bytes = "%s %s".format(Build.MODEL ?: "", Build.MANUFACTURER ?: "").toByteArray()
                val builder = StringBuilder()

                // Each byte becomes two uppercase hex digits, which are lowercased at the end.
                for (byte in bytes) builder.append(
                    String.format("%02X", byte)
                )

                // format the hex string as an uuid
                Pattern.compile("(\\p{XDigit}{8})(\\p{XDigit}{4})(\\p{XDigit}{4})(\\p{XDigit}{4})(\\p{XDigit}+)")
                    .matcher(
                        (deviceId + builder.toString() + deviceId)
                            .substring(0, 32) // uuid length
                    )
                    .replaceFirst("$1-$2-$3-$4-$5")
            }
        }.lowercase(Locale.ROOT)
    }

    override fun signOut(): Completable = Completable.fromAction {
        prefs.delete<String>(Pref.AuthToken)
        prefs.delete<String>(Pref.AuthProvider)
        prefs.delete<Profile>(Pref.ProfileObj)
    }

    override fun observeEmail(): Observable<String> =
        prefs.observe<Profile>(Pref.ProfileObj).map { it.uuid }

    override fun observeProviderType(): Observable<ProviderType> =
        prefs.observe<String>(Pref.AuthProvider).map { ProviderType.getByTypeOrDefault(it) }

    override fun deleteAccount(): Completable =
        Single.fromCallable { deviceId }
            .flatMap { uuid -> usersNetwork.authorizeAnonymous(UuidModel(uuid)) }
            .flatMapCompletable {
                // Credentials are written only after the Single succeeds, and an error propagates
                // without touching preferences.
                Completable.fromAction { saveAuthCredentials(it) }
            }

    override fun refreshToken(): Completable = Completable.fromAction {
        clearActiveFavoritesNumber()
    }

    override fun sendVerificationEmail(): Completable = Completable.fromAction {
        prefs.set(Pref.OnboardingAuthShowed, true)
    }

    override fun changePassword(firebaseToken: String): Completable =
        usersNetwork.authorizeFirebase(FirebaseTokenModel(firebaseToken))
            .flatMapCompletable {
                Completable.fromAction { saveAuthCredentials(it) }
            }

    override fun observeVerified(): Observable<Boolean> {
        return prefs.observe<Boolean>(Pref.OnboardingAuthShowed)
    }

    fun clearActiveFavoritesNumber() {
        prefs.delete<Int>(Pref.ActiveFavoritesNumber)
    }

    /**
     * The three keys written here are the ones observeEmail and observeProviderType read.
     */
    fun saveAuthCredentials(model: AuthTokenModel) {
        prefs.set(Pref.AuthToken, model.accessToken)
        prefs.set(Pref.AuthProvider, model.provider)
        prefs.set(Pref.ProfileObj, model.profile.toProfile())
    }
}
