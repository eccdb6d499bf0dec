/*
 * Keeps IdeaIdDbEntity rows, each an id with a dateCreate value, in a Room table and exposes
 * writes as Completables and reads as Singles. Nothing touches the database when a method is
 * merely called; the work happens when a subscriber subscribes, and it happens again for each
 * subscription. The constructor builds one insertion adapter and three shared statements on the
 * given RoomDatabase. The write methods either reuse those statements or, for deleteByIds, compile
 * a fresh one. The read methods acquire a RoomSQLiteQuery up front and read it through a cursor
 * inside an RxRoom Single. Every write asserts it is off the main thread, so subscribers must run
 * on a background scheduler unless the database permits main-thread queries.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import androidx.room.util.CursorUtil;

import app.ideas.core.IdeaIdDbEntity;

import io.reactivex.internal.operators.completable.CompletableFromCallable;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Uses the same table name as IdeaIdRoomDao, so rows written through either class are visible to,
 * and deletable by, the other. Writes bind first, then call assertNotMainThread() and
 * beginTransaction(), reaching setTransactionSuccessful() only on success.
 */
public final class IdeaIdQueryRoomDao implements IdeaIdQueryDao {
    /**
     * Shared by the adapter, the three statements and both queries. Every beginTransaction in this
     * class is paired with endTransaction in a finally block, so a failed write never leaves a
     * transaction open on it.
     */
    public final RoomDatabase database;
    /**
     * Its statement is INSERT OR REPLACE, so an entity that conflicts with an existing row on a
     * unique or primary key overwrites that row instead of failing the whole insertAll.
     */
    public final EntityInsertionAdapter<IdeaIdDbEntity> insertionAdapter;
    /**
     * Each shared statement is one compiled statement reused across calls. acquire hands it out
     * and release returns it for the next caller, which is why every use below releases in
     * finally.
     */
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteOlderStatement;

    @Override
    public Completable deleteAll() {
        // The Callable is wrapped rather than run, so calling deleteAll alone does nothing.
        // Subscribing twice to the returned Completable issues two DELETEs.
        final Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                final SupportSQLiteStatement statement = IdeaIdQueryRoomDao.this.deleteAllStatement.acquire();
                IdeaIdQueryRoomDao.this.database.assertNotMainThread();
                IdeaIdQueryRoomDao.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    IdeaIdQueryRoomDao.this.database.setTransactionSuccessful();
                } finally {
                    IdeaIdQueryRoomDao.this.database.endTransaction();
                    IdeaIdQueryRoomDao.this.deleteAllStatement.release(statement);
                }
                return null;
            }
        };
        return new CompletableFromCallable(callable);
    }

    @Override
    public Completable insertAll(final List<IdeaIdDbEntity> entities) {
        final Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                IdeaIdQueryRoomDao.this.database.assertNotMainThread();
                IdeaIdQueryRoomDao.this.database.beginTransaction();
                try {
                    // The adapter inserts the whole list inside this one transaction. If the
                    // second of three entities throws, setTransactionSuccessful is skipped and
                    // endTransaction rolls back the first insert as well. An empty list commits an
                    // empty transaction.
                    IdeaIdQueryRoomDao.this.insertionAdapter.insert(entities);
                    IdeaIdQueryRoomDao.this.database.setTransactionSuccessful();
                } finally {
                    IdeaIdQueryRoomDao.this.database.endTransaction();
                }
                return null;
            }
        };
        return new CompletableFromCallable(callable);
    }

    @Override
    public Completable deleteOlderThan(final long dateCreate) {
        final Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                final SupportSQLiteStatement statement = IdeaIdQueryRoomDao.this.deleteOlderStatement.acquire();
                // The query uses strict less-than. With dateCreate 100, a row dated 99 is deleted
                // and a row dated exactly 100 is kept.
                statement.bindLong(1, dateCreate);
                IdeaIdQueryRoomDao.this.database.assertNotMainThread();
                IdeaIdQueryRoomDao.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    IdeaIdQueryRoomDao.this.database.setTransactionSuccessful();
                } finally {
                    IdeaIdQueryRoomDao.this.database.endTransaction();
                    IdeaIdQueryRoomDao.this.deleteOlderStatement.release(statement);
                }
                return null;
            }
        };
        return new CompletableFromCallable(callable);
    }

    @Override
    public Completable deleteById(final long id) {
        final Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                final SupportSQLiteStatement statement = IdeaIdQueryRoomDao.this.deleteByIdStatement.acquire();
                statement.bindLong(1, id);
                IdeaIdQueryRoomDao.this.database.assertNotMainThread();
                IdeaIdQueryRoomDao.this.database.beginTransaction();
                try {
                    // The affected-row count is discarded, so deleting an id that is not present
                    // still completes normally.
                    statement.executeUpdateDelete();
                    IdeaIdQueryRoomDao.this.database.setTransactionSuccessful();
                } finally {
                    IdeaIdQueryRoomDao.this.database.endTransaction();
                    IdeaIdQueryRoomDao.this.deleteByIdStatement.release(statement);
                }
                return null;
            }
        };
        return new CompletableFromCallable(callable);
    }

    @Override
    public Completable deleteByIds(final List<Long> ids) {
        final Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                // The SQL is rebuilt on every call with one placeholder per element. For ids [5,
                // null, 9], appendPlaceholders produces IN (?,?,?), and the loop binds 5 to index
                // 1, NULL to index 2 and 9 to index 3. A NULL compares equal to nothing, so that
                // slot removes no row.
                final StringBuilder sb = new StringBuilder("DELETE FROM IdeaIdDbEntity WHERE id IN (");
                StringUtil.appendPlaceholders(sb, ids.size());
                sb.append(")");
                // This statement is compiled fresh rather than taken from a SharedSQLiteStatement,
                // because the placeholder count changes with the list size.
                final SupportSQLiteStatement compileStatement = IdeaIdQueryRoomDao.this.database.compileStatement(sb.toString());
                int i = 1;
                for (final Long id : ids) {
                    if (id == null) {
                        compileStatement.bindNull(i);
                    } else {
                        compileStatement.bindLong(i, id);
                    }
                    ++i;
                }
                // Binding finishes before assertNotMainThread() and beginTransaction(), so a bind
                // failure never reaches endTransaction().
                IdeaIdQueryRoomDao.this.database.assertNotMainThread();
                IdeaIdQueryRoomDao.this.database.beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    IdeaIdQueryRoomDao.this.database.setTransactionSuccessful();
                } finally {
                    IdeaIdQueryRoomDao.this.database.endTransaction();
                }
                return null;
            }
        };
        return new CompletableFromCallable(callable);
    }

    public IdeaIdQueryRoomDao(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<IdeaIdDbEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `IdeaIdDbEntity` (`id`,`dateCreate`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final IdeaIdDbEntity entity) {
                // Indexes 1 and 2 follow the column order in createQuery. Reordering either list
                // without the other would store dateCreate in id.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.dateCreate);
            }
        };
        // The three statements differ only in their WHERE clause. Each has at most one
        // placeholder, which sits at index 1 where the write methods bind it.
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM IdeaIdDbEntity WHERE id = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM IdeaIdDbEntity";
            }
        };
        this.deleteOlderStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM IdeaIdDbEntity WHERE dateCreate < ?";
            }
        };
    }

    @Override
    public Single<Integer> count() {
        // COUNT(id) counts rows whose id is not NULL. Being an aggregate, it yields exactly one
        // row even on an empty table, so an empty table returns 0 instead of reaching the
        // EmptyResultSetException below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM IdeaIdDbEntity ORDER BY dateCreate", 0);
        return RxRoom.createSingle(new Callable<Integer>() {

            @Override
            public void finalize() {
                // The query is acquired outside call and reused by every subscription to the
                // Single. It is handed back to Room's pool only when this Callable is finalized.
                query.release();
            }

            @Override
            public Integer call() throws Exception {
                final Cursor cursor = DBUtil.query(IdeaIdQueryRoomDao.this.database, query, false, null);
                try {
                    Integer value = null;
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        value = cursor.getInt(0);
                    }
                    if (value == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                    }
                    return value;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Single<List<IdeaIdDbEntity>> getLatest(final int limit) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM IdeaIdDbEntity ORDER BY dateCreate DESC LIMIT ?", 1);
        // The limit is bound once, when getLatest is called, and every subscription reuses it.
        // With rows dated 10, 40 and 20 and a limit of 2, the result is the row dated 40 and then
        // the row dated 20. A limit of 0 returns an empty list.
        query.bindLong(1, limit);
        return RxRoom.createSingle(new Callable<List<IdeaIdDbEntity>>() {

            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<IdeaIdDbEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(IdeaIdQueryRoomDao.this.database, query, false, null);
                try {
                    // Columns are found by name, so the mapping does not depend on the column
                    // order that SELECT * returns. A missing column throws before any row is read.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int dateCreateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateCreate");
                    // The cursor's row count sizes the list up front, so it already holds at most
                    // limit rows.
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new IdeaIdDbEntity(cursor.getLong(idIndex), cursor.getLong(dateCreateIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
