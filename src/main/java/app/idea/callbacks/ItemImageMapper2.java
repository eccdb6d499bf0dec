/*
 * Picks the image of an adapter item. An IdeaCardItem whose idea is non-null yields that idea's
 * getImage value. Other item types, or an IdeaCardItem with a null idea, yield null.
 */
package app.idea.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ai.treep.domain.model.Idea;

import app.cards.IdeaCardItem;
import com.mikepenz.fastadapter.IItem;

public final class ItemImageMapper2 extends Lambda<String> implements Function1<IItem<?>, String> {
    /**
     * Shared instance; holds no state, and CardsToIdeasLoader passes it to loadImage.
     */
    public static final ItemImageMapper2 INSTANCE = new ItemImageMapper2();

    public ItemImageMapper2() {
        super(1);
    }

    @Override
    public String invoke(IItem<?> item) {
        Intrinsics.checkNotNullParameter(item, "item");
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
