/*
 * Manages a table of IdeaIdDbEntity rows, each an id paired with a dateCreate value. It supports
 * bulk insert, deletion by one id, by a list of ids, by age or of everything, plus a row count and
 * a newest-first slice. Each write wraps a Callable in a CompletableFromCallable, so its SQL runs
 * only on subscription and once per subscriber. Each read binds its RoomSQLiteQuery when the
 * method is called and runs it through a cursor inside an RxRoom Single. The adapter and the three
 * shared statements are created in the constructor and reused by every write, which is why each
 * use returns its statement in finally.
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
 * DAO for IdeaIdDbEntity rows, which hold only id and dateCreate. Writes follow the same order as
 * IdeaRoomDao: bind first, then assertNotMainThread() and beginTransaction(), with
 * setTransactionSuccessful() only on success and endTransaction() in finally.
 */
public final class IdeaIdRoomDao implements IdeaIdDao {
    /**
     * Owner of every transaction opened here. The assertNotMainThread call inside each write
     * throws on the main thread unless this database allows main-thread queries.
     */
    public final RoomDatabase database;
    /**
     * Uses INSERT OR REPLACE, so inserting an entity whose key conflicts with an existing row
     * replaces that row.
     */
    public final EntityInsertionAdapter<IdeaIdDbEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement deleteAllStatement;
    /**
     * Holds the dateCreate cutoff query, compiled once on first acquire and then reused by every
     * deleteOlderThan subscription.
     */
    public final SharedSQLiteStatement deleteOlderStatement;

    @Override
    public Completable deleteAll() {
        // No SQL runs until the Completable is subscribed. A second subscription clears the table
        // again.
        final Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                final SupportSQLiteStatement statement = IdeaIdRoomDao.this.deleteAllStatement.acquire();
                IdeaIdRoomDao.this.database.assertNotMainThread();
                IdeaIdRoomDao.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    IdeaIdRoomDao.this.database.setTransactionSuccessful();
                } finally {
                    IdeaIdRoomDao.this.database.endTransaction();
                    // The statement is released after endTransaction, and release sits in finally,
                    // so a throwing DELETE still returns the shared statement for reuse.
                    IdeaIdRoomDao.this.deleteAllStatement.release(statement);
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
                IdeaIdRoomDao.this.database.assertNotMainThread();
                IdeaIdRoomDao.this.database.beginTransaction();
                try {
                    // All entities share one transaction. A failure part-way through rolls back
                    // the rows already inserted from the same list, because
                    // setTransactionSuccessful is never reached.
                    IdeaIdRoomDao.this.insertionAdapter.insert(entities);
                    IdeaIdRoomDao.this.database.setTransactionSuccessful();
                } finally {
                    IdeaIdRoomDao.this.database.endTransaction();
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
                final SupportSQLiteStatement statement = IdeaIdRoomDao.this.deleteOlderStatement.acquire();
                // The cutoff is exclusive. A cutoff of 1000 deletes rows dated 999 or less and
                // keeps those dated exactly 1000.
                statement.bindLong(1, dateCreate);
                IdeaIdRoomDao.this.database.assertNotMainThread();
                IdeaIdRoomDao.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    IdeaIdRoomDao.this.database.setTransactionSuccessful();
                } finally {
                    IdeaIdRoomDao.this.database.endTransaction();
                    IdeaIdRoomDao.this.deleteOlderStatement.release(statement);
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
                final SupportSQLiteStatement statement = IdeaIdRoomDao.this.deleteByIdStatement.acquire();
                statement.bindLong(1, id);
                IdeaIdRoomDao.this.database.assertNotMainThread();
                IdeaIdRoomDao.this.database.beginTransaction();
                try {
                    // The number of deleted rows is ignored, so an unknown id still completes
                    // without error.
                    statement.executeUpdateDelete();
                    IdeaIdRoomDao.this.database.setTransactionSuccessful();
                } finally {
                    IdeaIdRoomDao.this.database.endTransaction();
                    IdeaIdRoomDao.this.deleteByIdStatement.release(statement);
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
                final StringBuilder sb = new StringBuilder("DELETE FROM IdeaIdDbEntity WHERE id IN (");
                // The placeholder count equals ids.size(). For [3, 7], the SQL becomes IN (?,?),
                // and the loop binds 3 to index 1 and 7 to index 2. A null element is bound as
                // NULL and matches no row.
                StringUtil.appendPlaceholders(sb, ids.size());
                sb.append(")");
                // A fresh statement is compiled on each call because the SQL text changes with the
                // list length. For that reason it cannot come from a SharedSQLiteStatement.
                final SupportSQLiteStatement compileStatement = IdeaIdRoomDao.this.database.compileStatement(sb.toString());
                int i = 1;
                for (final Long id : ids) {
                    if (id == null) {
                        compileStatement.bindNull(i);
                    } else {
                        compileStatement.bindLong(i, id);
                    }
                    ++i;
                }
                // Compiling and binding both finish before assertNotMainThread() and
                // beginTransaction().
                IdeaIdRoomDao.this.database.assertNotMainThread();
                IdeaIdRoomDao.this.database.beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    IdeaIdRoomDao.this.database.setTransactionSuccessful();
                } finally {
                    IdeaIdRoomDao.this.database.endTransaction();
                }
                return null;
            }
        };
        return new CompletableFromCallable(callable);
    }

    public IdeaIdRoomDao(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<IdeaIdDbEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `IdeaIdDbEntity` (`id`,`dateCreate`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final IdeaIdDbEntity entity) {
                // Bind indexes 1 and 2 match the column order in createQuery above. Both fields
                // are bound with bindLong and no null check.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.dateCreate);
            }
        };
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
        // The single placeholder is the cutoff that deleteOlderThan binds at index 1.
        this.deleteOlderStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM IdeaIdDbEntity WHERE dateCreate < ?";
            }
        };
    }

    @Override
    public Single<Integer> count() {
        // COUNT(*) counts every row and always returns one row, so an empty table yields 0. The
        // EmptyResultSetException branch fires only if the cursor has no first row or that value
        // is NULL.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM IdeaIdDbEntity ORDER BY dateCreate", 0);
        return RxRoom.createSingle(new Callable<Integer>() {

            @Override
            public void finalize() {
                // The query is reused by every subscription to the Single. It returns to Room's
                // pool only once this Callable is finalized.
                query.release();
            }

            @Override
            public Integer call() throws Exception {
                final Cursor cursor = DBUtil.query(IdeaIdRoomDao.this.database, query, false, null);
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
        // The limit is bound when getLatest is called, not at subscription. With rows dated 5, 50
        // and 25 and a limit of 2, the list holds the rows dated 50 and then 25.
        query.bindLong(1, limit);
        return RxRoom.createSingle(new Callable<List<IdeaIdDbEntity>>() {

            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<IdeaIdDbEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(IdeaIdRoomDao.this.database, query, false, null);
                try {
                    // Looking columns up by name keeps the mapping correct whatever order SELECT *
                    // returns them in, and a missing column throws before any row is built.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int dateCreateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateCreate");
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
