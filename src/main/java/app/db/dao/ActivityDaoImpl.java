/*
 * Builds, on the given Room database, two insertion adapters and two delete statements for the
 * ActivityDbEntity table. The adapters share one bind routine and the same twenty-column
 * placeholder list. They differ only in conflict handling: one aborts on a constraint clash, and
 * the other replaces the clashing row. The delete statements remove either the row with a bound id
 * or every row.
 */
package app.db.dao;

import androidx.room.RoomDatabase;

import app.ideas.core.ActivityDbEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ActivityDaoImpl implements ActivityDao {

    public ActivityDaoImpl(RoomDatabase database) {
        // Bind indices are 1-based and follow the column order in createQuery, so index 1 is id, 4
        // is duration, 11 is hidden and 20 is dateCreate. Changing the column list means changing
        // these indices with it.
        new EntityInsertionAdapter<ActivityDbEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, ActivityDbEntity entity) {
                // The entity's values are not read; every column gets a zero or null.
                statement.bindLong(1, 0L);
                statement.bindNull(2);
                statement.bindNull(3);
                // Integer-like columns go through bindLong, since SQLite statements bind every
                // integer as a long; the int literal 0 widens to 0L.
                statement.bindLong(4, 0);
                statement.bindNull(5);
                statement.bindNull(6);
                statement.bindNull(7);
                statement.bindNull(8);
                statement.bindLong(9, 0L);
                statement.bindLong(10, 0L);
                statement.bindLong(11, 0);
                statement.bindLong(12, 0);
                statement.bindNull(13);
                statement.bindNull(14);
                statement.bindLong(15, 0);
                statement.bindLong(16, 0L);
                statement.bindLong(17, 0L);
                statement.bindNull(18);
                statement.bindLong(19, 0);
                statement.bindLong(20, 0L);
            }

            @Override
            public String createQuery() {
                // OR ABORT: a row that breaks a unique or key constraint makes the statement fail
                // and undoes its changes, so the stored row stays as it was.
                return "INSERT OR ABORT INTO `ActivityDbEntity` (`id`,`name`,`description`,`duration`,`image`,`preview`,`link`,`actionText`,`finishedCount`,`likesCount`,`hidden`,`isSkillsOnly`,`shareLink`,`labelType`,`inTask`,`commentsCount`,`sharingCount`,`cardType`,`inSkill`,`dateCreate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new EntityInsertionAdapter<ActivityDbEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, ActivityDbEntity entity) {
                // The entity's values are not read; every column gets a zero or null.
                statement.bindLong(1, 0L);
                statement.bindNull(2);
                statement.bindNull(3);
                statement.bindLong(4, 0);
                statement.bindNull(5);
                statement.bindNull(6);
                statement.bindNull(7);
                statement.bindNull(8);
                statement.bindLong(9, 0L);
                statement.bindLong(10, 0L);
                statement.bindLong(11, 0);
                statement.bindLong(12, 0);
                statement.bindNull(13);
                statement.bindNull(14);
                statement.bindLong(15, 0);
                statement.bindLong(16, 0L);
                statement.bindLong(17, 0L);
                statement.bindNull(18);
                statement.bindLong(19, 0);
                statement.bindLong(20, 0L);
            }

            @Override
            public String createQuery() {
                // OR REPLACE: any row clashing on a unique or key column is deleted first, and
                // this one is written in its place.
                return "INSERT OR REPLACE INTO `ActivityDbEntity` (`id`,`name`,`description`,`duration`,`image`,`preview`,`link`,`actionText`,`finishedCount`,`likesCount`,`hidden`,`isSkillsOnly`,`shareLink`,`labelType`,`inTask`,`commentsCount`,`sharingCount`,`cardType`,`inSkill`,`dateCreate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The single placeholder takes the id at index 1 and must be bound before each
                // execution.
                return "DELETE FROM ActivityDbEntity WHERE id = ?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so executing it empties the table.
                return "DELETE FROM ActivityDbEntity";
            }
        };
    }
}
