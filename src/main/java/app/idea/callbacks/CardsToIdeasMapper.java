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

public final class CardsToIdeasMapper extends tl.m_2 implements sl.l_2 {
    public final IdeasPresenter presenter;

    public CardsToIdeasMapper(IdeasPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    /**
     * Turns a page of cards into list items. It saves the ideas, maps every card, inserts ads,
     * loads images, then syncs each idea's like and favorite state.
     */
    @Override
    public Object invoke(Object value) {
        List cards = (List) value;
        z6.g_2.k(cards, "it");
        ArrayList cardData = new ArrayList<>(kl.j_2.I(cards, 10));

        Iterator iterator = cards.iterator();
        while (iterator.hasNext()) {
            cardData.add(((Card) iterator.next()).getData());
        }
        // Only card data that is an Idea gets saved. Other data is skipped here, but it is still
        // mapped below from the full card list.
        ArrayList ideas = new ArrayList<>();
        for (Object data : cardData) {
            if (data instanceof Idea) {
                ideas.add(data);
            }
        }
        presenter.saveIdeas(kl.n_2.A0(ideas));
        CardItemMapper mapper = (CardItemMapper) presenter.prefsProvider.getValue();
        Objects.requireNonNull(mapper);
        Iterable items = presenter.loadImage(IdeasPresenter.insertAds(presenter, Mapper.Companion.mapCards(mapper, cards)), ItemImageMapper.INSTANCE);
        ArrayList result = new ArrayList<>(kl.j_2.I(items, 10));
        for (ListItem item : (Iterable<ListItem>) items) {
            IdeaCardItem ideaCardItem = item instanceof IdeaCardItem ? (IdeaCardItem) item : null;
            if (ideaCardItem != null) {
                Idea idea = ideaCardItem.idea;
                if (idea != null) {
                    IdeasPresenter.syncIdeaState(presenter, idea, presenter.likeStates, presenter.favoriteStates);
                }
            }
            // Every item is kept in order, including items that are not ideas or whose idea is
            // null.
            result.add(item);
        }
        return result;
    }
}
