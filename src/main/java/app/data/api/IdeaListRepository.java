/*
 * Manages idea lists kept apart by IdeaType: getIdeaIds yields ids for a type and page,
 * getIdeasByIds takes such an id list with the same type and page arguments and returns Idea
 * objects, and single ideas can be saved, added or removed per type. The refresh, sync, reset and
 * clear actions work on the lists as a whole and only signal completion.
 */
package app.data.api;

import ai.treep.domain.model.Idea;
import ai.treep.domain.model.PageParams;
import ai.treep.domain.model.type.IdeaType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface IdeaListRepository {
   Completable addIdeaToList(long ideaId, IdeaType ideaType);

   Completable clearIdeas();

   Single<List<Long>> getIdeaIds(IdeaType ideaType, PageParams pageParams);

   Single<List<Idea>> getIdeasByIds(List<Long> ideaIds, IdeaType ideaType, PageParams pageParams);

   Completable refreshIdeas();

   Completable removeIdeaFromList(long ideaId, IdeaType ideaType);

   Completable resetIdeaFeed();

   Completable saveIdea(Idea idea, IdeaType ideaType);

   Completable syncIdeas();
}
