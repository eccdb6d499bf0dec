package ai.treep.data.db.database;

import androidx.room.e_2;

import app.db.dao.IdeaCacheDao;

/**
 * Abstract base: the concrete subclass returns one shared DAO instance from getIdeaWidgetDao.
 */
public abstract class IdeaWidgetDatabase extends e_2 {
    public abstract IdeaCacheDao getIdeaWidgetDao();
}
