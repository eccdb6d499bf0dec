/*
 * Room database type whose single accessor getIdeaIdBestDao returns an IdeaIdQueryDao.
 */
package ai.treep.data.db.database;

import androidx.room.RoomDatabase;

import app.db.dao.IdeaIdQueryDao;

public abstract class IdeaIdBestDatabase extends RoomDatabase {
    public abstract IdeaIdQueryDao getIdeaIdBestDao();
}
