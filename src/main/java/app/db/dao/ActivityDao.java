package app.db.dao;

/**
 * Room DAO of ActivityDatabase, implemented by ActivityDaoImpl; ActivityLocalDataSource holds it.
 */
public interface ActivityDao {
}
