/*
 * Maps a list of cached idea rows to domain Idea objects in the same order, copying each row's
 * fields into the Idea constructor and filling the two flags at its end. The result is a new
 * ArrayList, so the input list is left as it was.
 */
package app.idea;

import ai.treep.domain.model.Idea;
import app.ideas.core.IdeaDbEntity;

import java.util.ArrayList;
import java.util.List;

public final class IdeaEntitiesToIdeas extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IdeaEntitiesToIdeas INSTANCE = new IdeaEntitiesToIdeas();

    @Override
    public Object invoke(Object o) {
        List<IdeaDbEntity> entities = (List<IdeaDbEntity>) o;
        // The list is a Collection, so collectionSizeOrDefault gives its real size and the
        // ArrayList is allocated once at the right capacity.
        ArrayList<Idea> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (IdeaDbEntity entity : entities) {
            // A null liked becomes false. favorite is passed through unchanged. The argument
            // after it is always false.
            Boolean isLiked = entity.liked;
            // Arguments are positional, so a reordered Idea constructor would mix fields up
            // without a compile error wherever neighbouring types match.
            Idea idea = new Idea(entity.id, entity.name, entity.description, entity.image, entity.preview,
                    entity.link, entity.buttonText, entity.likesCount, entity.sharingCount, entity.commentsCount,
                    entity.favoriteCount, entity.hidden, entity.shareLink, entity.tags,
                    entity.author, entity.location, isLiked != null ? isLiked.booleanValue() : false,
                    entity.favorite, false);
            list.add(idea);
        }

        return list;
    }

    public IdeaEntitiesToIdeas() {
        super(1);
    }
}
