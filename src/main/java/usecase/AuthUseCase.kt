package usecase

import app.data.api.AccountRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Completable

/**
 * Signs the device in. The anonymous sign-in is the repository's deleteAccount: it replaces the
 * stored session (token, provider, profile) with the one the server returns for this device.
 */
class AuthUseCase(
    val schedulersProvider: SchedulerProvider,
    val accountRepository: AccountRepository
) {

    fun authAnonymous(): Completable =
        accountRepository.deleteAccount()
            .subscribeOn(schedulersProvider.getUiScheduler())
}
