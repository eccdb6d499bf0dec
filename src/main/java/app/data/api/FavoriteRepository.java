package app.data.api;

import ai.treep.domain.model.Favorite;
import ai.treep.domain.model.Idea;

import rx.Completable;
import rx.RxSingle;

import java.util.List;

public interface FavoriteRepository {
   RxSingle<Favorite> addFavorite(long ideaId);

   RxSingle<List<Idea>> getFavoriteIdeas(int page, int pageSize, Boolean firstFlag, Boolean secondFlag, String firstFilter, String secondFilter);

   RxSingle<Favorite> findFavorite(String key, Long firstId, Long secondId);

   /**
    * Removal takes a String favorite id, unlike addFavorite, which takes the numeric idea id.
    */
   Completable removeFavorite(String favoriteId);
}
