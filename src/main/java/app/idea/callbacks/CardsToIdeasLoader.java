/*
 * Turns one page of cards into adapter items and, on the way, hands the page's ideas to the
 * presenter. Each card's data is collected and filtered to Idea instances for updateIdeaList.
 * Every card, idea or not, is then mapped with the presenter's CardItemMapper and passed through
 * insertAds, then through loadImage with ItemImageMapper2 choosing each image.
 * LoadNextSearchFunction applies it to each page of search results.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeasPresenter;
import ai.treep.domain.model.Card;
import ai.treep.domain.model.Idea;

import app.cardmap.CardItemMapper;
import app.cards.IdeaCardItem;
import com.mikepenz.fastadapter.IItem;
import app.util.mapping.Mapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsToIdeasLoader extends Lambda<List<IItem<?>>> implements Function1<List<Card>, List<IItem<?>>> {
    public final IdeasPresenter presenter;

    public CardsToIdeasLoader(IdeasPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public List<IItem<?>> invoke(List<Card> cards) {
        // Throws NullPointerException naming "it" when cards is null, before any work is done.
        Intrinsics.checkNotNullParameter(cards, "it");
        ArrayList cardData = new ArrayList<>(cards.size());

        Iterator iterator = cards.iterator();
        while (iterator.hasNext()) {
            cardData.add(((Card) iterator.next()).getData());
        }
        ArrayList ideas = new ArrayList<>();
        for (Object data : cardData) {
            // The instanceof test drops both non-Idea data and null data, so data [ideaA, other,
            // ideaB] gives [ideaA, ideaB].
            if (data instanceof Idea) {
                ideas.add(data);
            }
        }
        // Called before any mapping, so the presenter's idea list is already updated if a later
        // step throws.
        presenter.updateIdeaList(ideas);
        CardItemMapper mapper = presenter.getPrefsProvider();
        // Throws NullPointerException before any item is built when the presenter returns no
        // mapper.
        Objects.requireNonNull(mapper);
        List<IItem<?>> items = presenter.loadImage(presenter.insertAds((List) Mapper.Mappers.mapList(mapper, (List) cards)), ItemImageMapper2.INSTANCE);
        ArrayList<IItem<?>> result = new ArrayList<>(items.size());
        // Every item is kept in order, including items that are not ideas.
        for (IItem<?> item : items) {
            result.add(item);
        }
        return result;
    }
}
