package usecase

import app.data.api.SettingsRepository
import app.util.mapping.SchedulerProvider

/**
 * Disconnects the realtime socket when the app goes to the background: AppLifeCycleObserver runs
 * the socket repository's disconnect on this use case's scheduler.
 */
class DisconnectSocketUseCase(
    @JvmField val threadExecutor: SchedulerProvider,
    @JvmField val socketRepository: SettingsRepository
)
