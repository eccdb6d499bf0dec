/*
 * Loads one page of idea search results as adapter items, acting as a bound two-argument reference
 * to the presenter's loadNextSearch. It reads the current search query and requests ideas from the
 * search use case's repository. Each idea is converted to a card, the cards become items via
 * CardsToIdeasLoader, IdeasSearchLogger runs on success, and the result is delivered on the UI
 * scheduler.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeasPresenter;

import ai.treep.domain.model.Card;
import ai.treep.domain.model.Idea;
import app.usecase.IdeaToCardMapper;
import app.usecase.IdentityListMapper;
import com.mikepenz.fastadapter.IItem;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import usecases.SearchUseCase;

import java.util.Objects;
import app.idea.MappingFunction;
import ai.treep.app.core.presentation.MapFunction;

public final class LoadNextSearchFunction extends FunctionReferenceImpl implements Function2 {
    public LoadNextSearchFunction(Object receiver) {
        // Arity 2 with the presenter as bound receiver; the signature string declares two int
        // parameters and a Single result.
        super(2, receiver, IdeasPresenter.class,
                "loadNextSearch", "loadNextSearch(II)Lio/reactivex/Single;", 0);
    }

    @Override
    public Single<List<IItem<?>>> invoke(Object limitValue, Object offsetValue) {
        // Arguments arrive boxed; either one not being a Number throws ClassCastException.
        int limit = ((Number) limitValue).intValue();
        int offset = ((Number) offsetValue).intValue();
        IdeasPresenter presenter = (IdeasPresenter) this.receiver;
        // Read when invoke runs, so each page uses the query current at that moment; a null query
        // throws NullPointerException.
        String keyword = presenter.searchQuery;
        Intrinsics.checkNotNullExpressionValue(keyword, "keyword");
        SearchUseCase useCase = presenter.getSearchUseCase();
        Objects.requireNonNull(useCase);
        // Offset is passed before limit, the reverse of invoke's order: invoke(20, 40) requests
        // getSearchIdeas(40, 20, keyword).
        Single<List<Idea>> searchIdeas = useCase.getRepository().getSearchIdeas(offset, limit, keyword);
        IdentityListMapper itemsMapper = IdentityListMapper.INSTANCE;
        Observable<Idea> items = searchIdeas.flattenAsObservable(list -> (List<Idea>) itemsMapper.invoke(list));
        IdeaToCardMapper cardMapper = IdeaToCardMapper.INSTANCE;
        // subscribeOn makes the subscription to the repository Single happen on the io scheduler.
        Single<List<Card>> cards = items.map(idea -> (Card) cardMapper.invoke(idea)).toList().subscribeOn(useCase.getSchedulers().io());
        CardsToIdeasLoader loader = new CardsToIdeasLoader(presenter);
        Single<List<IItem<?>>> listItems = cards.map(loader::invoke);
        IdeasSearchLogger callback = new IdeasSearchLogger(presenter);
        // The success logger runs before observeOn, on the emitting thread; only the downstream
        // subscriber receives on the UI scheduler.
        return listItems.doOnSuccess(callback::invoke).observeOn(presenter.getSchedulersProvider().ui());
    }
}
