/*
 * Abstract Room database exposing the activity DAO, implemented by ActivityDatabase_Impl.
 */
package ai.treep.data.db.database;

import androidx.room.RoomDatabase;

import app.db.dao.ActivityDao;

public abstract class ActivityDatabase extends RoomDatabase {
    public abstract ActivityDao getActivityDao();
}
