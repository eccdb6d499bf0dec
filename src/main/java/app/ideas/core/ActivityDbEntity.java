package app.ideas.core;

/**
 * Room entity of ActivityDatabase (table ActivityDbEntity). ActivityDaoImpl, its only user, reads
 * none of its values.
 */
public final class ActivityDbEntity {
}
