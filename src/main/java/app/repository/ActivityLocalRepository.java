package app.repository;

/**
 * The local store of activities; ActivityLocalDataSource implements it over the ActivityDao.
 */
public interface ActivityLocalRepository {
}
