/*
 * An immutable id and creation time, both fixed by the constructor.
 */
package app.ideas.core;

/**
 * Room entity of the recommended-id caches (IdeaIdActualDatabase, IdeaIdBestDatabase): one idea id
 * and the time it was fetched.
 */
public final class IdeaIdDbEntity {

    public final long id;

    /**
     * The time the id was fetched, in the unit the caller stores.
     */
    public final long dateCreate;

    public IdeaIdDbEntity(long id, long dateCreate) {
        this.id = id;
        this.dateCreate = dateCreate;
    }
}
