package app.data.api;

import ai.treep.domain.model.Idea;

import rx.Completable;
import rx.RxSingle;

import java.util.List;

/**
 * Cached ideas are read and saved only as a whole list.
 */
public interface IdeaCacheRepository {
   RxSingle<List<Idea>> get();

   Completable saveIdeas(List<Idea> ideas);
}
