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

   /**
    * Removal takes a String favorite id, unlike addFavorite, which takes the numeric idea id.
    */
   Completable removeFavorite(String favoriteId);
}
