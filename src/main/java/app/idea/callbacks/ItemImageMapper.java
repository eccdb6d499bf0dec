package app.idea.callbacks;

import ai.treep.domain.model.Idea;

import app.cards.IdeaCardItem;
import lists.ListItem;

public final class ItemImageMapper extends tl.m_2 implements sl.l_2 {
    public static final ItemImageMapper INSTANCE = new ItemImageMapper();

    public ItemImageMapper() {
        super(1);
    }

    /**
     * Returns the image of the idea held by an IdeaCardItem. Any other item, or a card whose idea
     * is null, yields null.
     */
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
