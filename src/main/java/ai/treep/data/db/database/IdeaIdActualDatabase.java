/*
 * Room database type exposing one accessor, getIdeaIdDao, returning an IdeaIdDao.
 */
package ai.treep.data.db.database;

import androidx.room.RoomDatabase;

import app.db.dao.IdeaIdDao;

public abstract class IdeaIdActualDatabase extends RoomDatabase {
    public abstract IdeaIdDao getIdeaIdDao();
}
