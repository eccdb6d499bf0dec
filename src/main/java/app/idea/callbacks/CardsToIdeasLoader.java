package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeasPresenter;
import ai.treep.domain.model.Card;
import ai.treep.domain.model.Idea;

import app.cardmap.CardItemMapper;
import app.cards.IdeaCardItem;
import lists.ListItem;
import app.util.mapping.Mapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Same steps as CardsToIdeasMapper, except that it loads images with ItemImageMapper2.
 * LoadNextSearchFunction uses it for search pages.
 */
public final class CardsToIdeasLoader extends tl.m_2 implements sl.l_2 {
    public final IdeasPresenter presenter;

    public CardsToIdeasLoader(IdeasPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object value) {
        List cards = (List) value;
        z6.g_2.k(cards, "it");
        ArrayList cardData = new ArrayList<>(kl.j_2.I(cards, 10));

        Iterator iterator = cards.iterator();
        while (iterator.hasNext()) {
            cardData.add(((Card) iterator.next()).getData());
        }
        // Only card data that is an Idea gets saved. Everything else is dropped from the saved
        // list, but every card is still mapped below.
        ArrayList ideas = new ArrayList<>();
        for (Object data : cardData) {
            if (data instanceof Idea) {
                ideas.add(data);
            }
        }
        presenter.saveIdeas(kl.n_2.A0(ideas));
        CardItemMapper mapper = (CardItemMapper) presenter.prefsProvider.getValue();
        Objects.requireNonNull(mapper);
        Iterable items = presenter.loadImage(IdeasPresenter.insertAds(presenter, Mapper.Companion.mapCards(mapper, cards)), ItemImageMapper2.INSTANCE);
        ArrayList result = new ArrayList<>(kl.j_2.I(items, 10));
        // Each idea item has its like and favorite state synced from the presenter's stored
        // states. Every item is kept in order, including items that are not ideas.
        for (ListItem item : (Iterable<ListItem>) items) {
            IdeaCardItem ideaCardItem = item instanceof IdeaCardItem ? (IdeaCardItem) item : null;
            if (ideaCardItem != null) {
                Idea idea = ideaCardItem.idea;
                if (idea != null) {
                    IdeasPresenter.syncIdeaState(presenter, idea, presenter.likeStates, presenter.favoriteStates);
                }
            }
            result.add(item);
        }
        return result;
    }
}
