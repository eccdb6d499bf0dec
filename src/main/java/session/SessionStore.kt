package session

import app.data.api.PreferenceStore
import app.util.mapping.SchedulerProvider

/**
 * The session store the splash holds on to; it keeps the preference store it reads from.
 */
class SessionStore(
    val schedulersProvider: SchedulerProvider,
    val preferenceStore: PreferenceStore
)
