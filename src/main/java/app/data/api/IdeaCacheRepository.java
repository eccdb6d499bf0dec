/*
 * Stores a list of ideas with saveIdeas and reads a list of ideas back with get as a Single.
 */
package app.data.api;

import ai.treep.domain.model.Idea;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface IdeaCacheRepository {
   Single<List<Idea>> get();

   Completable saveIdeas(List<Idea> ideas);
}
