package app.idea;

import ai.treep.domain.model.Idea;
import app.ideas.core.IdeaDbEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps cached idea entities to Idea models, one per entity and in the same order.
 */
public final class IdeaEntitiesToIdeas extends tl.m_2 implements sl.l_2 {
    public static final IdeaEntitiesToIdeas INSTANCE = new IdeaEntitiesToIdeas();

    @Override
    public Object invoke(Object o) {
        List<IdeaDbEntity> entities = (List<IdeaDbEntity>) o;
        ArrayList<Idea> list = new ArrayList<>(kl.j_2.I(entities, 10));
        for (IdeaDbEntity entity : entities) {
            // A null isLiked becomes false. isBookmarked is passed through unchanged. The argument
            // after it is always false.
            Boolean isLiked = entity.isLiked;
            // the trailing arguments select the default value for the last constructor parameter
            Idea idea = new Idea(entity.id, entity.title, entity.description, entity.imageUrl, entity.url,
                    entity.category, entity.tags, entity.address, entity.rating, entity.likesCount,
                    entity.viewsCount, entity.commentsCount, entity.dateCreate, entity.authorId,
                    entity.authorName, entity.authorAvatar, isLiked != null ? isLiked.booleanValue() : false,
                    entity.isBookmarked, false, 262144, null);
            list.add(idea);
        }

        return list;
    }

    public IdeaEntitiesToIdeas() {
        super(1);
    }
}
