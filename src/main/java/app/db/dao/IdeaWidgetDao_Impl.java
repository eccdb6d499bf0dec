/*
 * Implements the idea cache DAO on Room by hand. Writes go through an insertion adapter for
 * upserts and a shared delete statement; each runs in a transaction on the subscribing thread,
 * which must not be the main thread. The read selects every row and maps it to an entity through a
 * Single built by RxRoom.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.ideas.core.IdeaWidgetDbEntity;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO of IdeaWidgetDatabase: the ideas that the home-screen widget shows. Like the other DAOs,
 * each operation runs when the returned Completable or Single is subscribed.
 */
public final class IdeaWidgetDao_Impl implements IdeaCacheDao {
    /**
     * The adapter and the delete statement are both bound to this database, which owns their
     * transactions and compiled statements.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<IdeaWidgetDbEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteByIdStatement;

    public IdeaWidgetDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<IdeaWidgetDbEntity>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes this an upsert: inserting id 7 twice leaves one row
                // holding the later values.
                return "INSERT OR REPLACE INTO `IdeaWidgetDbEntity` (`id`,`name`,`description`,`image`,`date`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final IdeaWidgetDbEntity entity) {
                // Bind indexes are 1-based and follow the query's column list, so the field
                // dateCreate lands in the date column.
                statement.bindLong(1, entity.id);
                // bindString is called with no null check, so name, description and image must be
                // non-null.
                statement.bindString(2, entity.name);
                statement.bindString(3, entity.description);
                statement.bindString(4, entity.image);
                statement.bindLong(5, entity.dateCreate);
            }
        };
        // The delete is compiled once and the same statement is handed out again while no other
        // call is using it.
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM IdeaWidgetDbEntity WHERE id = ?";
            }
        };
    }

    @Override
    public Completable deleteById(final long id) {
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // The statement is released in the finally block, so it returns for reuse even if
                // the delete throws.
                final SupportSQLiteStatement statement = deleteByIdStatement.acquire();
                statement.bindLong(1, id);
                // This throws when subscribed on the main thread, so callers must subscribe on a
                // background scheduler.
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    // Deleting an id that is not stored changes no rows and still completes.
                    statement.executeUpdateDelete();
                    // Without this mark, endTransaction rolls the work back.
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    deleteByIdStatement.release(statement);
                }
            }
        });
    }

    @Override
    public Completable insert(final IdeaWidgetDbEntity entity) {
        // A single insert uses the list path, so it gets the same transaction and upsert rule.
        return insertAll(Collections.singletonList(entity));
    }

    @Override
    public Completable insertAll(final List<IdeaWidgetDbEntity> entities) {
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    // Every entity goes in one transaction: if one fails, the exception skips
                    // setTransactionSuccessful and none are kept.
                    insertionAdapter.insert(entities);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<IdeaWidgetDbEntity>> getAll() {
        // The query has no placeholders, hence zero arguments.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM IdeaWidgetDbEntity", 0);
        return RxRoom.createSingle(new Callable<List<IdeaWidgetDbEntity>>() {
            @Override
            public List<IdeaWidgetDbEntity> call() {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Column indexes are looked up once by name before the loop; a missing column
                    // throws instead of reading the wrong data.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    final int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    final int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    // An empty table gives an empty list, not an error.
                    final List<IdeaWidgetDbEntity> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new IdeaWidgetDbEntity(cursor.getLong(idIndex), cursor.getString(nameIndex),
                                cursor.getString(descriptionIndex), cursor.getString(imageIndex), cursor.getLong(dateIndex)));
                    }
                    return list;
                } finally {
                    // The cursor is closed even if reading a row throws.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is returned only when this callable is garbage-collected,
                // because the Single may be subscribed more than once.
                query.release();
            }
        });
    }
}
