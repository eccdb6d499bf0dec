/*
 * Keeps ideas in memory. saveIdeas replaces the held list reference when its Completable is
 * subscribed, and get emits whichever list is held at the moment get is called.
 */
package app.idea;

import ai.treep.domain.model.Idea;
import app.data.api.IdeaCacheRepository;

import java.util.ArrayList;
import java.util.List;

public final class IdeaCacheRepositoryImpl implements IdeaCacheRepository {

    /**
     * saveIdeas replaces this list reference; it does not merge into it.
     */
    public List<Idea> ideas = new ArrayList<>();

    @Override
    public io.reactivex.Single<List<Idea>> get() {
        return io.reactivex.Single.just(ideas);
    }

    @Override
    public io.reactivex.Completable saveIdeas(List<Idea> list) {
        // fromAction defers the assignment, so the list changes only once the returned Completable
        // is subscribed.
        return io.reactivex.Completable.fromAction(() -> ideas = list);
    }
}
