package app.data.api;

import ai.treep.domain.model.FavoritesUserCount;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.IdeaEdit;
import ai.treep.domain.model.type.ComplaintType;

import rx.Completable;
import rx.RxSingle;

import java.util.List;

/**
 * Favorites can also be changed here by idea id, whereas FavoriteRepository removes them by a
 * separate String favorite id.
 */
public interface IdeaRepository {
   Completable addToFavorites(long ideaId);

   RxSingle<Idea> editIdea(IdeaEdit ideaEdit);

   Completable hideIdea(long ideaId);

   Completable likeIdea(long ideaId);

   Completable removeFromFavorites(long ideaId);

   Completable removeIdea(long ideaId);

   Completable reportIdea(long ideaId, String message, ComplaintType complaintType);

   Completable unlikeIdea(long ideaId);

   RxSingle<FavoritesUserCount> getFavoritesUserCount(long ideaId);

   RxSingle<Idea> getIdea(long ideaId);

   RxSingle<List<String>> getIdeaHashtags();

   /**
    * Paged queries take page and pageSize, while getIdeasRandom takes only a count.
    */
   RxSingle<List<Idea>> getIdeasByUser(long userId, int page, int pageSize);

   RxSingle<List<Idea>> getIdeasRandom(int count);

   RxSingle<List<Idea>> getSearchIdeas(int page, int pageSize, String query);

   RxSingle<List<Idea>> getSimilarIdeas(long ideaId, int page, int pageSize);
}
