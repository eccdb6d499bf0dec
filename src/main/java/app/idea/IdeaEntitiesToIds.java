package app.idea;

import app.ideas.core.IdeaIdDbEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the id of each entity, preserving order and duplicates. Other entity fields are
 * dropped.
 */
public final class IdeaEntitiesToIds extends tl.m_2 implements sl.l_2 {
    public static final IdeaEntitiesToIds INSTANCE = new IdeaEntitiesToIds();

    @Override
    public Object invoke(Object o) {
        List<IdeaIdDbEntity> entities = (List<IdeaIdDbEntity>) o;
        ArrayList<Long> list = new ArrayList<>(kl.j_2.I(entities, 10));
        for (IdeaIdDbEntity entity : entities) {
            list.add(entity.id);
        }

        return list;
    }

    public IdeaEntitiesToIds() {
        super(1);
    }
}
