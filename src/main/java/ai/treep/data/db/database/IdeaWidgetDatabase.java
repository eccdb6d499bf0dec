/*
 * Room database type that hands out an IdeaCacheDao through one abstract accessor.
 */
package ai.treep.data.db.database;

import androidx.room.RoomDatabase;

import app.db.dao.IdeaCacheDao;

public abstract class IdeaWidgetDatabase extends RoomDatabase {
    public abstract IdeaCacheDao getIdeaWidgetDao();
}
