/*
 * Reads the stored auth token preference as a Single; no scheduler is set here.
 */
package core.common.domain.usecase.auth

import ai.treep.domain.global.model.Pref
import app.usecase.GetPreferenceUseCase
import io.reactivex.Single

/** The signed-in user's access token. */
class GetAuthorizationTokenUseCase(private val preferences: GetPreferenceUseCase) {
    fun execute(): Single<String> = preferences.get(Pref.AuthToken)
}
