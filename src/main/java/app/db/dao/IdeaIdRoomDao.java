package app.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.e_2;
import androidx.room.f_2;

import app.util.CommonUtils;

import app.ideas.core.IdeaIdDbEntity;

import billing.StringBuilders;

import io.reactivex.internal.operators.completable.CompletableFromCallable;

import dbutil.DbQueries;
import dbutil.SqlStrings;

import persistence.BoundQuery;
import persistence.InsertionAdapter;
import persistence.SharedStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import sqlite.SqlStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for IdeaIdDbEntity rows, which hold only id and dateCreate. Writes follow the same order as
 * IdeaRoomDao: bind first, then a() and k(), with p() only on success and l() in finally.
 */
public final class IdeaIdRoomDao implements IdeaIdDao {
    public final e_2 database;
    public final InsertionAdapter<IdeaIdDbEntity> insertionAdapter;
    public final SharedStatement deleteByIdStatement;
    public final SharedStatement deleteAllStatement;
    public final SharedStatement deleteOlderStatement;

    @Override
    public Completable deleteAll() {
        final Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                final SqlStatement statement = IdeaIdRoomDao.this.deleteAllStatement.acquire();
                IdeaIdRoomDao.this.database.a();
                IdeaIdRoomDao.this.database.k();
                try {
                    statement.executeUpdateDelete();
                    IdeaIdRoomDao.this.database.p();
                } finally {
                    IdeaIdRoomDao.this.database.l();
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
                IdeaIdRoomDao.this.database.a();
                IdeaIdRoomDao.this.database.k();
                try {
                    IdeaIdRoomDao.this.insertionAdapter.insertAll(entities);
                    IdeaIdRoomDao.this.database.p();
                } finally {
                    IdeaIdRoomDao.this.database.l();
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
                final SqlStatement statement = IdeaIdRoomDao.this.deleteOlderStatement.acquire();
                statement.bindLong(1, dateCreate);
                IdeaIdRoomDao.this.database.a();
                IdeaIdRoomDao.this.database.k();
                try {
                    statement.executeUpdateDelete();
                    IdeaIdRoomDao.this.database.p();
                } finally {
                    IdeaIdRoomDao.this.database.l();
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
                final SqlStatement statement = IdeaIdRoomDao.this.deleteByIdStatement.acquire();
                statement.bindLong(1, id);
                IdeaIdRoomDao.this.database.a();
                IdeaIdRoomDao.this.database.k();
                try {
                    statement.executeUpdateDelete();
                    IdeaIdRoomDao.this.database.p();
                } finally {
                    IdeaIdRoomDao.this.database.l();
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
                // The SQL is built on each call because the placeholder count follows ids.size().
                // For example, 3 ids give "IN (?,?,?)". The statement is not pooled, so nothing is
                // released afterwards.
                final StringBuilder sb = StringBuilders.create("DELETE FROM IdeaIdDbEntity WHERE id IN (");
                SqlStrings.appendPlaceholders(sb, ids.size());
                sb.append(")");
                final SqlStatement compileStatement = IdeaIdRoomDao.this.database.c(sb.toString());
                int i = 1;
                for (final Long id : ids) {
                    // A null id binds NULL, and "id IN (NULL)" is never true, so that entry
                    // deletes nothing. [3, null, 5] deletes only 3 and 5.
                    if (id == null) {
                        compileStatement.bindNull(i);
                    } else {
                        compileStatement.bindLong(i, id);
                    }
                    ++i;
                }
                // Compiling and binding both finish before a() and k().
                IdeaIdRoomDao.this.database.a();
                IdeaIdRoomDao.this.database.k();
                try {
                    compileStatement.executeUpdateDelete();
                    IdeaIdRoomDao.this.database.p();
                } finally {
                    IdeaIdRoomDao.this.database.l();
                }
                return null;
            }
        };
        return new CompletableFromCallable(callable);
    }

    public IdeaIdRoomDao(final e_2 database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter<IdeaIdDbEntity>(database) {
            @Override
            public String createQuery() {
                // Only two columns, bound at indices 1 and 2 below. A row conflicting on a unique
                // key is replaced.
                return "INSERT OR REPLACE INTO `IdeaIdDbEntity` (`id`,`dateCreate`) VALUES (?,?)";
            }

            @Override
            public void bind(final SqlStatement statement, final IdeaIdDbEntity entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.dateCreate);
            }
        };
        this.deleteByIdStatement = new SharedStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM IdeaIdDbEntity WHERE id = ?";
            }
        };
        this.deleteAllStatement = new SharedStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM IdeaIdDbEntity";
            }
        };
        this.deleteOlderStatement = new SharedStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM IdeaIdDbEntity WHERE dateCreate < ?";
            }
        };
    }

    @Override
    public Single<Integer> count() {
        // An empty table yields one row holding 0, so the exception path needs a missing or NULL
        // value.
        final BoundQuery query = BoundQuery.acquire("SELECT COUNT(*) FROM IdeaIdDbEntity ORDER BY dateCreate", 0);
        return f_2.a(new Callable<Integer>() {

            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public Integer call() throws Exception {
                final Cursor cursor = DbQueries.query(IdeaIdRoomDao.this.database, query, false, null);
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
        final BoundQuery query = BoundQuery.acquire("SELECT * FROM IdeaIdDbEntity ORDER BY dateCreate DESC LIMIT ?", 1);
        // The int is widened to long when bound to the single LIMIT placeholder.
        query.bindLong(1, limit);
        return f_2.a(new Callable<List<IdeaIdDbEntity>>() {

            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<IdeaIdDbEntity> call() throws Exception {
                final Cursor cursor = DbQueries.query(IdeaIdRoomDao.this.database, query, false, null);
                try {
                    final int idIndex = CommonUtils.getColumnIndexOrThrow(cursor, "id");
                    final int dateCreateIndex = CommonUtils.getColumnIndexOrThrow(cursor, "dateCreate");
                    // The list is pre-sized from the cursor's row count, which is never above
                    // limit when limit is non-negative.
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
