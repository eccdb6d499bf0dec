package app.idea;

import ai.treep.domain.model.Idea;
import app.data.api.IdeaCacheRepository;
import app.favorites.presenter.ActionRunnable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds ideas in memory only, so they are lost when this instance goes away.
 */
public final class IdeaCacheRepositoryImpl implements IdeaCacheRepository {

    public List<Idea> ideas = new ArrayList<>();

    @Override
    public ek.x_2<List<Idea>> get() {
        // ideas is read when get() is called, so an already returned value keeps the list
        // reference current at that time.
        return ek.x_2.k(ideas);
    }

    @Override
    public ek.b_2 saveIdeas(List<Idea> list) {
        // The save itself is done by ActionRunnable, which is given this repository and the list.
        var repositories = new ActionRunnable(this, list);
        return new nk.c_2(repositories);
    }
}
