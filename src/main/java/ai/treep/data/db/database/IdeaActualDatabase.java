/*
 * Abstract Room database exposing only the idea DAO accessor.
 */
package ai.treep.data.db.database;

import androidx.room.RoomDatabase;

import app.db.dao.IdeaDao;

public abstract class IdeaActualDatabase extends RoomDatabase {
    public abstract IdeaDao getIdeaDao();
}
