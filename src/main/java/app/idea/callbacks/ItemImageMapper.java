/*
 * Picks the image of an adapter item for image loading. An IdeaCardItem whose idea is non-null
 * yields that idea's getImage value. Any other item type, or an IdeaCardItem with a null idea,
 * yields null.
 */
package app.idea.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ai.treep.domain.model.Idea;

import app.cards.IdeaCardItem;
import com.mikepenz.fastadapter.IItem;

public final class ItemImageMapper extends Lambda<String> implements Function1<IItem<?>, String> {
    /**
     * Shared instance; holds no state, and CardsToIdeasMapper passes it to loadImage.
     */
    public static final ItemImageMapper INSTANCE = new ItemImageMapper();

    public ItemImageMapper() {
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
