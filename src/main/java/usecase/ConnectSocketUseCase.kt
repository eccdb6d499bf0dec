package usecase

import app.data.api.SettingsRepository
import app.util.mapping.SchedulerProvider

/**
 * Connects the realtime socket when the app comes to the foreground: AppLifeCycleObserver runs the
 * socket repository's connect on this use case's scheduler.
 */
class ConnectSocketUseCase(
    @JvmField val threadExecutor: SchedulerProvider,
    @JvmField val socketRepository: SettingsRepository
)
