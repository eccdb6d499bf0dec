package usecase

import app.data.api.AccountRepository
import app.data.api.UserDataRepository
import app.util.mapping.SchedulerProvider

/**
 * What logging out clears: the session (token, provider, profile) and the user's local data.
 */
class SettingsCache(
    val schedulersProvider: SchedulerProvider,
    val authRepository: AccountRepository,
    val userRepository: UserDataRepository
)
