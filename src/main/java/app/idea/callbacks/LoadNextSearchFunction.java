package app.idea.callbacks;

import ai.treep.app.core.presentation.MapFunction;
import ai.treep.app.presentation.idea.IdeasPresenter;

import app.idea.MappingFunction;
import usecase.SearchIdeasUseCase;
import usecase.SearchResultItemsMapper;
import usecase.SearchResultToCardMapper;

import java.util.Objects;

public final class LoadNextSearchFunction extends tl.j_2 implements sl.p_2 {
    public LoadNextSearchFunction(Object receiver) {
        // The name and descriptor must match IdeasPresenter.loadNextSearch: two ints in, an
        // io.reactivex.Single out.
        super(2, receiver, IdeasPresenter.class,
                "loadNextSearch", "loadNextSearch(II)Lio/reactivex/Single;", 0);
    }

    /**
     * Arguments arrive as limit then offset, but the repository call below takes offset before
     * limit.
     */
    @Override
    public Object invoke(Object limitValue, Object offsetValue) {
        int limit = ((Number) limitValue).intValue();
        int offset = ((Number) offsetValue).intValue();
        IdeasPresenter presenter = (IdeasPresenter) this.receiver;
        // Uses the presenter's keyword as it is at call time.
        String keyword = presenter.keyword;
        z6.g_2.k(keyword, "keyword");
        SearchIdeasUseCase useCase = (SearchIdeasUseCase) presenter.searchIdeasUseCase.getValue();
        Objects.requireNonNull(useCase);
        ek.x_2 searchIdeas = useCase.repository.getSearchIdeas(offset, limit, keyword);
        SearchResultItemsMapper itemsMapper = SearchResultItemsMapper.INSTANCE;
        ek.o_2 items = searchIdeas.j(new MappingFunction(itemsMapper, 18));
        SearchResultToCardMapper cardMapper = SearchResultToCardMapper.INSTANCE;
        // The mapping steps get the use case's io scheduler. The last step applies the presenter's
        // ui scheduler after the results callback is attached.
        ek.x_2 cards = items.map(new MappingFunction(cardMapper, 19)).toList().q(useCase.schedulers.io());
        CardsToIdeasLoader loader = new CardsToIdeasLoader(presenter);
        ek.x_2 listItems = cards.l(new MapFunction(loader, 8));
        SearchResultsCallback callback = new SearchResultsCallback(presenter);
        return listItems.g(new ConsumerAdapter(callback, 19)).m(presenter.getSchedulersProvider().ui());
    }
}
