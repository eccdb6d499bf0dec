package app.idea.callbacks;

import ai.treep.domain.model.Idea;

import app.cards.IdeaCardItem;
import lists.ListItem;

/**
 * Same as ItemImageMapper: the image of the idea in an IdeaCardItem, otherwise null.
 * CardsToIdeasLoader uses it.
 */
public final class ItemImageMapper2 extends tl.m_2 implements sl.l_2 {
    public static final ItemImageMapper2 INSTANCE = new ItemImageMapper2();

    public ItemImageMapper2() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ListItem item = (ListItem) value;
        z6.g_2.k(item, "item");
        IdeaCardItem ideaCardItem = item instanceof IdeaCardItem ? (IdeaCardItem) item : null;
        if (ideaCardItem != null) {
            Idea idea = ideaCardItem.idea;
            if (idea != null) {
                return idea.getImage();
            }
        }
        return null;
    }
}
