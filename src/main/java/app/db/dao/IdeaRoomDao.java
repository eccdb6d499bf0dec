/*
 * Stores full IdeaDbEntity records in a Room table: 19 columns covering text fields, counters,
 * nullable flags, converter-encoded tags, author, location and favorite, and a dateCreate value.
 * The constructor creates one insertion adapter and three shared statements. The write methods,
 * including the single-entity insert, use them inside a transaction and expose the work as
 * Completables that run only when subscribed. count and getAll build a RoomSQLiteQuery when called
 * and read it through a cursor inside an RxRoom Single. Writing and reading must stay symmetric:
 * bind writes each field at a fixed placeholder index, and getAll decodes it by column name.
 * Booleans are stored as 1, 0 or NULL, and the four composite fields are stored as strings through
 * IdeaConverters.
 */
package app.db.dao;

import ai.treep.domain.model.Author;
import ai.treep.domain.model.Location;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import app.ideas.core.IdeaDbEntity;

import androidx.room.util.CursorUtil;

import io.reactivex.internal.operators.completable.CompletableFromCallable;

import converters.IdeaConverters;

import androidx.room.util.DBUtil;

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
 * DAO for the IdeaDbEntity table. Every write keeps one order: prepare and bind the statement, call
 * assertNotMainThread() then beginTransaction(), do the work, reach setTransactionSuccessful() only
 * if nothing threw, and run endTransaction() in finally on every path.
 */
public final class IdeaRoomDao implements ClearableDao {
    /**
     * Shared by the adapter, the three statements and both queries. Every write opens its
     * transaction here and closes it in finally.
     */
    public final RoomDatabase database;
    /**
     * Writes all 19 columns per entity. Its INSERT OR REPLACE overwrites a stored row that
     * conflicts on a unique or primary key instead of failing.
     */
    public final EntityInsertionAdapter<IdeaDbEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement deleteAllStatement;
    /**
     * Holds the dateCreate cutoff delete. It is compiled once and handed back after each
     * deleteOlderThan run.
     */
    public final SharedSQLiteStatement deleteOlderStatement;

    @Override
    public Completable deleteAll() {
        // Merely calling deleteAll runs nothing. The table is cleared only on subscription, and
        // again on every further subscription.
        final Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                // The statement is acquired before assertNotMainThread() and beginTransaction(), so
                // a failed acquire leaves nothing that needs closing with endTransaction().
                final SupportSQLiteStatement statement = IdeaRoomDao.this.deleteAllStatement.acquire();
                IdeaRoomDao.this.database.assertNotMainThread();
                IdeaRoomDao.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Reached only when the update did not throw; the finally block runs
                    // endTransaction() either way.
                    IdeaRoomDao.this.database.setTransactionSuccessful();
                } finally {
                    IdeaRoomDao.this.database.endTransaction();
                    // release runs after endTransaction and inside finally, so the shared
                    // statement goes back to the pool even when executeUpdateDelete throws.
                    IdeaRoomDao.this.deleteAllStatement.release(statement);
                }
                return null;
            }
        };
        return new CompletableFromCallable(callable);
    }

    @Override
    public Completable insertAll(final List<IdeaDbEntity> entities) {
        final Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                IdeaRoomDao.this.database.assertNotMainThread();
                IdeaRoomDao.this.database.beginTransaction();
                try {
                    // The whole list is inserted in one transaction. If the third of five entities
                    // throws, the first two are rolled back too, because setTransactionSuccessful
                    // is skipped.
                    IdeaRoomDao.this.insertionAdapter.insert(entities);
                    IdeaRoomDao.this.database.setTransactionSuccessful();
                } finally {
                    IdeaRoomDao.this.database.endTransaction();
                }
                return null;
            }
        };
        return new CompletableFromCallable(callable);
    }

    @Override
    public Completable insert(final IdeaDbEntity entity) {
        final Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                IdeaRoomDao.this.database.assertNotMainThread();
                IdeaRoomDao.this.database.beginTransaction();
                try {
                    // This call uses the same adapter and transaction pattern as insertAll, so a
                    // single entity with an existing id replaces the stored row.
                    IdeaRoomDao.this.insertionAdapter.insert(entity);
                    IdeaRoomDao.this.database.setTransactionSuccessful();
                } finally {
                    IdeaRoomDao.this.database.endTransaction();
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
                final SupportSQLiteStatement statement = IdeaRoomDao.this.deleteByIdStatement.acquire();
                // Index 1 is the only placeholder in the DELETE. Binding happens before
                // assertNotMainThread() and beginTransaction().
                statement.bindLong(1, id);
                IdeaRoomDao.this.database.assertNotMainThread();
                IdeaRoomDao.this.database.beginTransaction();
                try {
                    // The number of deleted rows is discarded, so an id with no row still
                    // completes successfully.
                    statement.executeUpdateDelete();
                    IdeaRoomDao.this.database.setTransactionSuccessful();
                } finally {
                    IdeaRoomDao.this.database.endTransaction();
                    IdeaRoomDao.this.deleteByIdStatement.release(statement);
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
                final SupportSQLiteStatement statement = IdeaRoomDao.this.deleteOlderStatement.acquire();
                // The comparison is strict. A cutoff of 200 removes rows dated 199 and keeps rows
                // dated exactly 200.
                statement.bindLong(1, dateCreate);
                IdeaRoomDao.this.database.assertNotMainThread();
                IdeaRoomDao.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    IdeaRoomDao.this.database.setTransactionSuccessful();
                } finally {
                    IdeaRoomDao.this.database.endTransaction();
                    IdeaRoomDao.this.deleteOlderStatement.release(statement);
                }
                return null;
            }
        };
        return new CompletableFromCallable(callable);
    }

    public IdeaRoomDao(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<IdeaDbEntity>(database) {
            @Override
            public String createQuery() {
                // The column list and the 19 placeholders must stay in step with the bind indexes
                // below. Index n in bind fills the nth column named here.
                return "INSERT OR REPLACE INTO `IdeaDbEntity` (`id`,`name`,`description`,`image`,`preview`,`link`,`buttonText`,`likesCount`,`sharingCount`,`commentsCount`,`favoriteCount`,`hidden`,`shareLink`,`tags`,`author`,`location`,`liked`,`favorite`,`dateCreate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final IdeaDbEntity entity) {
                // id, the four counters at 8 to 11 and dateCreate at 19 are bound with bindLong
                // and no null check.
                statement.bindLong(1, entity.id);
                // Each nullable text field binds NULL instead of a string, which keeps a null
                // field distinct from an empty string once stored.
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
                if (entity.description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.description);
                }
                if (entity.image == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.image);
                }
                if (entity.preview == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.preview);
                }
                if (entity.link == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.link);
                }
                if (entity.buttonText == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.buttonText);
                }
                statement.bindLong(8, entity.likesCount);
                statement.bindLong(9, entity.sharingCount);
                statement.bindLong(10, entity.commentsCount);
                statement.bindLong(11, entity.favoriteCount);
                // hidden has three states. true is stored as 1, false as 0, and null as NULL, so
                // getAll can restore all three.
                final Boolean hidden = entity.hidden;
                // likedValue is declared here and stays null unless entity.liked is non-null, in
                // which case it becomes 1 or 0 at index 17.
                Integer likedValue = null;
                Integer hiddenValue;
                if (hidden == null) {
                    hiddenValue = null;
                } else {
                    hiddenValue = (hidden ? 1 : 0);
                }
                if (hiddenValue == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, hiddenValue);
                }
                if (entity.shareLink == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.shareLink);
                }
                // Whatever string the converter returns is stored. A null return becomes NULL in
                // the tags column, and the same holds for author and location below.
                final String tagsToString = IdeaConverters.tagsToString(entity.tags);
                if (tagsToString == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, tagsToString);
                }
                final String authorToString = IdeaConverters.authorToString(entity.author);
                if (authorToString == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, authorToString);
                }
                final String locationToString = IdeaConverters.locationToString(entity.location);
                if (locationToString == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, locationToString);
                }
                final Boolean liked = entity.liked;
                if (liked != null) {
                    likedValue = (liked ? 1 : 0);
                }
                if (likedValue == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, (long) likedValue);
                }
                // favorite goes through a string converter, while the neighbouring liked flag is
                // stored as an integer. The two are decoded differently in getAll.
                final String favoriteToString = IdeaConverters.favoriteToString(entity.favorite);
                if (favoriteToString == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, favoriteToString);
                }
                // dateCreate is the value that getAll sorts by and that deleteOlderThan compares
                // against the cutoff.
                statement.bindLong(19, entity.dateCreate);
            }
        };
        // Each of the three delete statements has at most one placeholder, at index 1, which
        // deleteById and deleteOlderThan bind before executing.
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM IdeaDbEntity WHERE id = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM IdeaDbEntity";
            }
        };
        this.deleteOlderStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM IdeaDbEntity WHERE dateCreate < ?";
            }
        };
    }

    @Override
    public Single<Integer> count() {
        // COUNT(*) always yields a single row, so an empty table returns 0. The exception below
        // fires only if the cursor has no first row or its value is NULL.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM IdeaDbEntity ORDER BY dateCreate", 0);
        return RxRoom.createSingle(new Callable<Integer>() {

            @Override
            public void finalize() {
                // The query is acquired before the Single exists and reused across subscriptions.
                // Finalization returns it to Room's pool.
                query.release();
            }

            @Override
            public Integer call() throws Exception {
                final Cursor cursor = DBUtil.query(IdeaRoomDao.this.database, query, false, null);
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
    public Single<List<IdeaDbEntity>> getAll() {
        // There is no LIMIT, so the whole table is loaded. Rows come newest first, so an entity
        // dated 300 precedes one dated 100.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM IdeaDbEntity ORDER BY dateCreate DESC", 0);
        return RxRoom.createSingle(new Callable<List<IdeaDbEntity>>() {

            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<IdeaDbEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(IdeaRoomDao.this.database, query, false, null);
                try {
                    // Every column is resolved by name before the loop, so the mapping does not
                    // depend on the order SELECT * returns, and a missing column throws before any
                    // entity is built.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    final int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    final int previewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                    final int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    final int buttonTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buttonText");
                    final int likesCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likesCount");
                    final int sharingCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sharingCount");
                    final int commentsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commentsCount");
                    final int favoriteCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteCount");
                    final int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                    final int shareLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareLink");
                    final int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
                    final int authorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                    final int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
                    final int likedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "liked");
                    final int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
                    final int dateCreateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateCreate");
                    // The list is sized from the cursor's row count, so it holds exactly one
                    // entity per row of the table.
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns written with bindLong and no null check are read back with
                        // getLong and no isNull test. These are id, the four counters and
                        // dateCreate.
                        final long id = cursor.getLong(idIndex);
                        String name;
                        // Testing isNull before getString keeps a NULL column as a null field
                        // rather than turning it into a string.
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameIndex);
                        }
                        String description;
                        if (cursor.isNull(descriptionIndex)) {
                            description = null;
                        } else {
                            description = cursor.getString(descriptionIndex);
                        }
                        String image;
                        if (cursor.isNull(imageIndex)) {
                            image = null;
                        } else {
                            image = cursor.getString(imageIndex);
                        }
                        String preview;
                        if (cursor.isNull(previewIndex)) {
                            preview = null;
                        } else {
                            preview = cursor.getString(previewIndex);
                        }
                        String link;
                        if (cursor.isNull(linkIndex)) {
                            link = null;
                        } else {
                            link = cursor.getString(linkIndex);
                        }
                        String buttonText;
                        if (cursor.isNull(buttonTextIndex)) {
                            buttonText = null;
                        } else {
                            buttonText = cursor.getString(buttonTextIndex);
                        }
                        final long likesCount = cursor.getLong(likesCountIndex);
                        final long sharingCount = cursor.getLong(sharingCountIndex);
                        final long commentsCount = cursor.getLong(commentsCountIndex);
                        final long favoriteCount = cursor.getLong(favoriteCountIndex);
                        Integer hiddenValue;
                        // The flag decodes as any nonzero value meaning true. A stored 1 gives
                        // true, 0 gives false, and NULL gives null, mirroring how bind encodes
                        // hidden.
                        if (cursor.isNull(hiddenIndex)) {
                            hiddenValue = null;
                        } else {
                            hiddenValue = cursor.getInt(hiddenIndex);
                        }
                        Boolean hidden = null;
                        if (hiddenValue != null) {
                            hidden = (hiddenValue != 0);
                        }
                        String shareLink;
                        if (cursor.isNull(shareLinkIndex)) {
                            shareLink = null;
                        } else {
                            shareLink = cursor.getString(shareLinkIndex);
                        }
                        String tagsString;
                        if (cursor.isNull(tagsIndex)) {
                            tagsString = null;
                        } else {
                            tagsString = cursor.getString(tagsIndex);
                        }
                        // The converter receives null whenever the column is NULL, so each decoder
                        // must accept a null string. The same applies to author, location and
                        // favorite.
                        final List<String> tags = IdeaConverters.stringToTags(tagsString);
                        String authorString;
                        if (cursor.isNull(authorIndex)) {
                            authorString = null;
                        } else {
                            authorString = cursor.getString(authorIndex);
                        }
                        final Author author = IdeaConverters.stringToAuthor(authorString);
                        String locationString;
                        if (cursor.isNull(locationIndex)) {
                            locationString = null;
                        } else {
                            locationString = cursor.getString(locationIndex);
                        }
                        final Location location = IdeaConverters.stringToLocation(locationString);
                        Integer likedValue;
                        // liked is decoded exactly as hidden: a nonzero value is true, 0 is false,
                        // and NULL stays null.
                        if (cursor.isNull(likedIndex)) {
                            likedValue = null;
                        } else {
                            likedValue = cursor.getInt(likedIndex);
                        }
                        Boolean liked = null;
                        if (likedValue != null) {
                            liked = (likedValue != 0);
                        }
                        String favoriteString;
                        if (cursor.isNull(favoriteIndex)) {
                            favoriteString = null;
                        } else {
                            favoriteString = cursor.getString(favoriteIndex);
                        }
                        // The argument order must match the IdeaDbEntity constructor. favorite is
                        // converted inline here, and dateCreate is read last from its own column.
                        list.add(new IdeaDbEntity(id, name, description, image, preview, link, buttonText, likesCount, sharingCount, commentsCount, favoriteCount, hidden, shareLink, tags, author, location, liked, IdeaConverters.stringToFavorite(favoriteString), cursor.getLong(dateCreateIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
