/*
 * Each emission of the stored profile maps to its id as text; for example, id 42 becomes "42". A
 * newly stored profile emits again.
 */
package usecase

import ai.treep.domain.global.model.Pref
import app.usecase.ObservePreferenceUseCase

/**
 * The signed-in user as the settings screen shows it: the id of the stored profile.
 */
class SettingsUserService(private val observePreferenceUseCase: ObservePreferenceUseCase) {
    fun observeUser() = observePreferenceUseCase.execute(Pref.ProfileObj).map { it.id.toString() }
}
