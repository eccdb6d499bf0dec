/*
 * Room database type whose single accessor getBestDao returns a ClearableDao.
 */
package ai.treep.data.db.database;

import androidx.room.RoomDatabase;

import app.db.dao.ClearableDao;

public abstract class IdeaBestDatabase extends RoomDatabase {
    public abstract ClearableDao getBestDao();
}
