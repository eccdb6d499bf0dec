/*
 * Declares favorite operations: adding works by idea id and yields a Favorite, removing and
 * updating work on a string favorite id, and favorite ideas are fetched in pages with two optional
 * Boolean flags and two optional filter strings.
 */
package app.data.api;

import ai.treep.domain.model.Favorite;
import ai.treep.domain.model.Idea;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface FavoriteRepository {
   Single<Favorite> addFavorite(long ideaId);

   Single<List<Idea>> getFavoriteIdeas(int page, int pageSize, Boolean firstFlag, Boolean secondFlag, String firstFilter, String secondFilter);

   Single<Favorite> findFavorite(String key, Long firstId, Long secondId);

   Completable removeFavorite(String favoriteId);

   /**
    * Sends the plan and check times (ms) of the favorite with this uuid; null clears a time.
    */
   Single<Favorite> update(UpdateParams params);

   /**
    * Immutable argument bundle for update; the boxed Long fields let a caller pass null for either
    * time, which the update contract reads as clearing it.
    */
   final class UpdateParams {
      public final String uuid;
      public final Long planned;
      public final Long checked;

      public UpdateParams(String uuid, Long planned, Long checked) {
         this.uuid = uuid;
         this.planned = planned;
         this.checked = checked;
      }
   }
}
