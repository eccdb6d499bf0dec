/*
 * Exposes the stored Pref.SwipeCardsNumber value as the user-id stream and grants access when its
 * first value is greater than zero.
 */
package app.idea

import ai.treep.domain.global.model.Pref
import app.data.api.UserSessionRepository
import prefs.AppPreferences
import io.reactivex.Observable
import io.reactivex.Single

class SwipeCardsPrefs(val preferences: AppPreferences) : UserSessionRepository {
    override fun observeUserId(): Observable<Long> {
        val p = Pref.SwipeCardsNumber
        return preferences.prefs.getLong(p.key, p.default as Long).asObservable()
    }

    /**
     * blockingFirst blocks the subscribing thread until the preference emits its current value.
     */
    override fun hasAccess(): Single<Boolean> = Single.fromCallable { observeUserId().blockingFirst() > 0 }
}
