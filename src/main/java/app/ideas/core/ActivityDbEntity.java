package app.ideas.core;

/**
 * Room entity of ActivityDatabase for a cached Activity; ActivityDaoImpl binds its rows without
 * reading any field.
 */
public final class ActivityDbEntity {
}
