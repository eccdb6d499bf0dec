package shared.core.app.support.di

/** What the notification inbox's screen holds lazily from Koin; the screen reads nothing of it. */
class InjectedService
