/*
 * Stores and reads IdeaDbEntity rows through Room, exposing each operation as an RxJava
 * Completable or Single that touches the database only when subscribed. The constructor prepares
 * one insert adapter and three reusable delete statements on the shared database. Each write
 * callable checks that it is off the main thread and runs inside a transaction; the delete
 * callables also acquire their statement first and release it in a finally block. Reads open a
 * cursor, map each row back into an entity (converting the tags, author, location and favorite
 * columns through IdeaConverters), and then close the cursor.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import app.ideas.core.IdeaDbEntity;
import androidx.room.util.CursorUtil;

import converters.IdeaConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.internal.operators.completable.CompletableFromCallable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class IdeaDaoImpl implements IdeaDao {

    /**
     * Shared by every callable for thread checks, transactions and cursor queries, and fixed at
     * construction.
     */
    public final RoomDatabase database;

    /**
     * Serves both insert and insertAll, so both overwrite on conflict.
     */
    public final EntityInsertionAdapter<IdeaDbEntity> insertAdapter;

    /**
     * Compiled once and reused. Each acquire must be matched by a release, which every delete
     * method does in its finally block.
     */
    public final SharedSQLiteStatement deleteByIdAdapter;

    public final SharedSQLiteStatement deleteAllAdapter;

    /**
     * Bound with a cutoff timestamp at index 1 by deleteOlderThan.
     */
    public final SharedSQLiteStatement deleteOlderAdapter;

    public IdeaDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<IdeaDbEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, IdeaDbEntity entity) {
                IdeaDbEntity ideaDbEntity = entity;
                statement.bindLong(1, ideaDbEntity.id);
                String str = ideaDbEntity.name;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                String str2 = ideaDbEntity.description;
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str2);
                }
                String str3 = ideaDbEntity.image;
                if (str3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str3);
                }
                String str4 = ideaDbEntity.preview;
                if (str4 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str4);
                }
                String str5 = ideaDbEntity.link;
                if (str5 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str5);
                }
                String str6 = ideaDbEntity.buttonText;
                if (str6 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, str6);
                }
                // Counts are primitive longs and are bound directly without a null check.
                statement.bindLong(8, ideaDbEntity.likesCount);
                statement.bindLong(9, ideaDbEntity.sharingCount);
                statement.bindLong(10, ideaDbEntity.commentsCount);
                statement.bindLong(11, ideaDbEntity.favoriteCount);
                Boolean bool = ideaDbEntity.hidden;
                // Stays null until the liked flag is read further down. Because that step shares
                // this variable, a null liked leaves it null.
                Integer num = null;
                // The nullable Boolean is stored as an integer: true becomes 1, false becomes 0,
                // and null becomes NULL. getAll reverses this, reading any non-zero int as true
                // and NULL as null.
                Integer valueOf = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, valueOf.intValue());
                }
                String str7 = ideaDbEntity.shareLink;
                if (str7 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, str7);
                }
                // Tags, author, location and favorite are structured values stored as strings
                // produced by IdeaConverters; a null string from a converter is stored as NULL.
                String tagsValue = IdeaConverters.tagsToString(ideaDbEntity.tags);
                if (tagsValue == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, tagsValue);
                }
                String authorValue = IdeaConverters.authorToString(ideaDbEntity.author);
                if (authorValue == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, authorValue);
                }
                String locationValue = IdeaConverters.locationToString(ideaDbEntity.location);
                if (locationValue == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, locationValue);
                }
                Boolean bool2 = ideaDbEntity.liked;
                if (bool2 != null) {
                    num = Integer.valueOf(bool2.booleanValue() ? 1 : 0);
                }
                if (num == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, num.intValue());
                }
                String favoriteValue = IdeaConverters.favoriteToString(ideaDbEntity.favorite);
                if (favoriteValue == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, favoriteValue);
                }
                // dateCreate drives both the newest-first order of getAll and the cutoff in
                // deleteOlderThan.
                statement.bindLong(19, ideaDbEntity.dateCreate);
            }

            @Override
            public String createQuery() {
                // This column order fixes the bind indices above and must stay in step with them.
                // OR REPLACE deletes any row that clashes on a unique or key column and writes
                // this one instead.
                return "INSERT OR REPLACE INTO `IdeaDbEntity` (`id`,`name`,`description`,`image`,`preview`,`link`,`buttonText`,`likesCount`,`sharingCount`,`commentsCount`,`favoriteCount`,`hidden`,`shareLink`,`tags`,`author`,`location`,`liked`,`favorite`,`dateCreate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteByIdAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The id is bound at index 1 on each call.
                return "DELETE FROM IdeaDbEntity WHERE id = ?";
            }
        };
        this.deleteAllAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so it clears the whole table.
                return "DELETE FROM IdeaDbEntity";
            }
        };
        this.deleteOlderAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Strict less-than: with a cutoff of 1000, a row dated 999 is removed and one
                // dated 1000 is kept.
                return "DELETE FROM IdeaDbEntity WHERE dateCreate < ?";
            }
        };
    }

    @Override
    public Completable deleteAll() {
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                SupportSQLiteStatement statement = IdeaDaoImpl.this.deleteAllAdapter.acquire();
                RoomDatabase database = IdeaDaoImpl.this.database;
                // Throws if called on the main thread unless the database allows main-thread
                // queries, so subscribers need a background scheduler.
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Marking success before endTransaction is what commits the delete. If
                    // executeUpdateDelete throws, this step is skipped and endTransaction rolls
                    // the change back.
                    IdeaDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    IdeaDaoImpl.this.database.endTransaction();
                    // Released after the transaction ends, and also on failure, so the next
                    // acquire can reuse the compiled statement.
                    IdeaDaoImpl.this.deleteAllAdapter.release(statement);
                }
            }
        });
    }

    @Override
    public Completable deleteOlderThan(final long dateCreate) {
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                SupportSQLiteStatement statement = IdeaDaoImpl.this.deleteOlderAdapter.acquire();
                // Bound before the transaction begins. Because the statement object is shared, the
                // value has to be rebound on every run.
                statement.bindLong(1, dateCreate);
                RoomDatabase database = IdeaDaoImpl.this.database;
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    IdeaDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    IdeaDaoImpl.this.database.endTransaction();
                    IdeaDaoImpl.this.deleteOlderAdapter.release(statement);
                }
            }
        });
    }

    @Override
    public Single<List<IdeaDbEntity>> getAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM IdeaDbEntity ORDER BY dateCreate DESC", 0);
        return RxRoom.createSingle(new Callable<List<IdeaDbEntity>>() {
            @Override
            public List<IdeaDbEntity> call() throws Exception {
                // The arguments false and null mean the cursor is not copied and there is no
                // cancellation signal.
                Cursor cursor = DBUtil.query(IdeaDaoImpl.this.database, query, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, so a change in
                    // table column order does not break the mapping; a missing column throws
                    // IllegalArgumentException.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "buttonText");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "likesCount");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "sharingCount");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "commentsCount");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteCount");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "shareLink");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "location");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "liked");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "dateCreate");
                    // Pre-sized to the row count; an empty table gives an empty list rather than
                    // an error.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Arguments follow the entity constructor's field order. Every nullable
                        // column is tested with isNull first, since getInt reads a NULL as 0,
                        // which would turn an absent hidden or liked flag into false.
                        arrayList.add(new IdeaDbEntity(cursor.getLong(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7), cursor.getLong(columnIndexOrThrow8), cursor.getLong(columnIndexOrThrow9), cursor.getLong(columnIndexOrThrow10), cursor.getLong(columnIndexOrThrow11), cursor.isNull(columnIndexOrThrow12) ? null : Boolean.valueOf(cursor.getInt(columnIndexOrThrow12) != 0), cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13), IdeaConverters.stringToTags(cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14)), IdeaConverters.stringToAuthor(cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15)), IdeaConverters.stringToLocation(cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16)), cursor.isNull(columnIndexOrThrow17) ? null : Boolean.valueOf(cursor.getInt(columnIndexOrThrow17) != 0), IdeaConverters.stringToFavorite(cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18)), cursor.getLong(columnIndexOrThrow19)));
                    }
                    return arrayList;
                } finally {
                    // Closed in finally, even when mapping a row or running a converter throws.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Single<Integer> count() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM IdeaDbEntity ORDER BY dateCreate", 0);
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Cursor cursor = DBUtil.query(IdeaDaoImpl.this.database, query, false, null);
                try {
                    Integer num = null;
                    // COUNT(*) yields one row even for an empty table, so this normally sets num,
                    // to 0 when nothing is stored.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        num = cursor.getInt(0);
                    }
                    if (num != null) {
                        return num;
                    }
                    // Reached only when there is no row or column 0 is NULL; the Single then fails
                    // with EmptyResultSetException.
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Completable insertAll(final List<IdeaDbEntity> ideas) {
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                RoomDatabase database = IdeaDaoImpl.this.database;
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    IdeaDaoImpl.this.insertAdapter.insert(ideas);
                    IdeaDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    IdeaDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable insert(IdeaDbEntity entity) {
        // A final copy, so the anonymous callable can capture the entity.
        final IdeaDbEntity entity2 = entity;
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                RoomDatabase database = IdeaDaoImpl.this.database;
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    // A stored row clashing on a key is replaced, per the adapter's OR REPLACE.
                    IdeaDaoImpl.this.insertAdapter.insert(entity2);
                    IdeaDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    IdeaDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteById(final long id) {
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                SupportSQLiteStatement statement = IdeaDaoImpl.this.deleteByIdAdapter.acquire();
                // Bound on every run because the acquired statement is shared and reused.
                statement.bindLong(1, id);
                RoomDatabase database = IdeaDaoImpl.this.database;
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    IdeaDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    IdeaDaoImpl.this.database.endTransaction();
                    IdeaDaoImpl.this.deleteByIdAdapter.release(statement);
                }
            }
        });
    }
}
