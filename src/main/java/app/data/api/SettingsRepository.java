/*
 * Declares three reset actions, for drafts, history and preferences, each reported as a
 * Completable.
 */
package app.data.api;

import io.reactivex.Completable;

public interface SettingsRepository {
   Completable clearDrafts();

   Completable clearHistory();

   Completable resetPreferences();
}
