/*
 * Implements the Room database for the single table ActivityDbEntity at schema version 1.
 * createOpenHelper builds a RoomOpenHelper delegate that creates the table and Room's master
 * table, checks the on-disk schema against an expected column map on open, and runs the registered
 * open callbacks; the configured SQLite open-helper factory builds the helper itself. The DAO is
 * created lazily and shared, the invalidation tracker watches only this table, and clearAllTables
 * empties it in a transaction. No type converters, auto migrations or auto-migration specs are
 * declared.
 */
package ai.treep.data.db.database;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.db.dao.ActivityDao;
import app.db.dao.ActivityDaoImpl;

import androidx.room.migration.AutoMigrationSpec;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

public final class ActivityDatabase_Impl extends ActivityDatabase {
    /**
     * The field is volatile so that the unlocked read in getActivityDao sees a DAO published by
     * another thread fully built.
     */
    public volatile ActivityDao activityDao;

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The activity DAO needs no type converters, hence the empty list.
        Map<Class<?>, List<Class<?>>> hashMap = new HashMap();
        hashMap.put(ActivityDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public ActivityDao getActivityDao() {
        ActivityDao dao;
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock stops two threads that both saw null from building two instances.
        if (this.activityDao != null) {
            return this.activityDao;
        }
        synchronized (this) {
            if (this.activityDao == null) {
                this.activityDao = new ActivityDaoImpl(this);
            }
            dao = this.activityDao;
        }
        return dao;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // With no shadow tables or views to map, both maps stay empty and only changes to
        // ActivityDbEntity notify observers.
        Map<String, String> hashMap = new HashMap(0);
        Map<String, Set<String>> hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, new String[]{"ActivityDbEntity"});
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) sets the schema version, and the first hash string is the identity hash that
        // createAllTables writes to room_master_table; RoomOpenHelper compares the stored hash
        // with it on open, so both literals must change together.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `ActivityDbEntity`");
                if (ActivityDatabase_Impl.this.mCallbacks != null) {
                    int size = ActivityDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(ActivityDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (ActivityDatabase_Impl.this.mCallbacks != null) {
                    int size = ActivityDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(ActivityDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored before internalInitInvalidationTracker(db) and before the
                // callbacks run, so they all see the opened instance.
                ActivityDatabase_Impl.this.mDatabase = db;
                ActivityDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (ActivityDatabase_Impl.this.mCallbacks != null) {
                    int size = ActivityDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Each registered callback receives onOpen in list order.
                        ActivityDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // This DDL must match the columns in onValidateSchema: every NOT NULL column there
                // has notNull true, and id is primary key position 1. Changing one side alone makes
                // validation fail on open.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityDbEntity` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `duration` INTEGER NOT NULL, `image` TEXT, `preview` TEXT, `link` TEXT, `actionText` TEXT, `finishedCount` INTEGER NOT NULL, `likesCount` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `isSkillsOnly` INTEGER NOT NULL, `shareLink` TEXT, `labelType` TEXT NOT NULL, `inTask` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL, `sharingCount` INTEGER NOT NULL, `cardType` TEXT NOT NULL, `inSkill` INTEGER NOT NULL, `dateCreate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Room's bookkeeping table, which holds the identity hash checked on later opens.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps one row at the fixed id, so running creation again
                // overwrites the hash instead of adding a row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '511e810563609ef1fe660cc4714611e4')");
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                Map<String, TableInfo.Column> hashMap = new HashMap(20);
                // The Column arguments are name, SQL type, NOT NULL, primary-key position (0 when
                // outside the key), default value, and a created-from marker that is 1 for every
                // column here; so id is a NOT NULL INTEGER at key position 1, and name is a
                // nullable TEXT outside the key.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                hashMap.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                hashMap.put("preview", new TableInfo.Column("preview", "TEXT", false, 0, null, 1));
                hashMap.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
                hashMap.put("actionText", new TableInfo.Column("actionText", "TEXT", false, 0, null, 1));
                hashMap.put("finishedCount", new TableInfo.Column("finishedCount", "INTEGER", true, 0, null, 1));
                hashMap.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", true, 0, null, 1));
                hashMap.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, 1));
                hashMap.put("isSkillsOnly", new TableInfo.Column("isSkillsOnly", "INTEGER", true, 0, null, 1));
                hashMap.put("shareLink", new TableInfo.Column("shareLink", "TEXT", false, 0, null, 1));
                hashMap.put("labelType", new TableInfo.Column("labelType", "TEXT", true, 0, null, 1));
                hashMap.put("inTask", new TableInfo.Column("inTask", "INTEGER", true, 0, null, 1));
                hashMap.put("commentsCount", new TableInfo.Column("commentsCount", "INTEGER", true, 0, null, 1));
                hashMap.put("sharingCount", new TableInfo.Column("sharingCount", "INTEGER", true, 0, null, 1));
                hashMap.put("cardType", new TableInfo.Column("cardType", "TEXT", true, 0, null, 1));
                hashMap.put("inSkill", new TableInfo.Column("inSkill", "INTEGER", true, 0, null, 1));
                hashMap.put("dateCreate", new TableInfo.Column("dateCreate", "INTEGER", true, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected, so an index
                // present on disk makes validation fail.
                TableInfo expected = new TableInfo("ActivityDbEntity", hashMap, new HashSet(0), new HashSet(0));
                // Reads the live table's columns, foreign keys and indices from the opened
                // database for comparison.
                TableInfo found = TableInfo.read(db, "ActivityDbEntity");
                if (expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // On a mismatch the result carries both table descriptions, so the error shows
                // what differs.
                return new RoomOpenHelper.ValidationResult(false, "ActivityDbEntity(ai.treep.data.db.entity.ActivityDbEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }, "511e810563609ef1fe660cc4714611e4", "f58b43ac523cea40590deeb16b28344f");
        // The configuration carries the database name and this RoomOpenHelper as its callback, and
        // config.sqliteOpenHelperFactory builds the actual helper; under the SupportSQLite
        // contract a null name gives an in-memory database.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(openHelper);
        return config.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto migrations are returned, whatever specs are passed.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public void clearAllTables() {
        // RoomDatabase requires it; nothing in the app calls it.
        super.assertNotMainThread();
        // The DELETE runs inside runInTransaction, so the table is emptied as one unit; the
        // assertNotMainThread call before it rejects main-thread callers unless the builder
        // allowed main-thread queries.
        runInTransaction(() -> getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `ActivityDbEntity`"));
    }
}
