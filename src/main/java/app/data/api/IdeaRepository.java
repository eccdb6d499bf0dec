/*
 * Declares per-idea actions keyed by idea id, such as liking, hiding, reporting, favoriting and
 * removing, which return Completable, while editIdea and every read query return a Single result.
 */
package app.data.api;

import ai.treep.domain.model.FavoritesUserCount;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.IdeaEdit;
import ai.treep.domain.model.type.ComplaintType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface IdeaRepository {
   Completable addToFavorites(long ideaId);

   Single<Idea> editIdea(IdeaEdit ideaEdit);

   Completable hideIdea(long ideaId);

   Completable likeIdea(long ideaId);

   Completable removeFromFavorites(long ideaId);

   Completable removeIdea(long ideaId);

   Completable reportIdea(long ideaId, String message, ComplaintType complaintType);

   Completable unlikeIdea(long ideaId);

   Single<FavoritesUserCount> getFavoritesUserCount(long ideaId);

   Single<Idea> getIdea(long ideaId);

   Single<List<String>> getIdeaHashtags();

   /**
    * Paged by page and pageSize, as are getSearchIdeas and getSimilarIdeas; getIdeasRandom instead
    * takes only a count.
    */
   Single<List<Idea>> getIdeasByUser(long userId, int page, int pageSize);

   Single<List<Idea>> getIdeasRandom(int count);

   Single<List<Idea>> getSearchIdeas(int page, int pageSize, String query);

   Single<List<Idea>> getSimilarIdeas(long ideaId, int page, int pageSize);
}
