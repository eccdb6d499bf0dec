package app.db.dao;

/**
 * Room DAO of ActivityDatabase for ActivityDbEntity rows; ActivityDaoImpl is its generated body.
 */
public interface ActivityDao {
}
