package app.ideas.core;

/**
 * One row of an idea id cache: the id of an idea still to be loaded and when it was stored.
 */
public final class IdeaIdDbEntity {

    public final long id;

    public final long dateCreate;

    public IdeaIdDbEntity(long id, long dateCreate) {
        this.id = id;
        this.dateCreate = dateCreate;
    }

    public final long getId() {
        return id;
    }

    public final long getDateCreate() {
        return dateCreate;
    }
}
