/*
 * Implements IdeaBestDatabase as a version 1 Room database over a single IdeaDbEntity table whose
 * SQL, expected column map and hashes are identical to IdeaActualDatabase_Impl's. createOpenHelper
 * wraps the lifecycle delegate in a RoomOpenHelper and passes it to the configured factory. The
 * table name feeds createInvalidationTracker and clearAllTables. getBestDao exposes the DAO
 * through the ClearableDao type but builds an IdeaRoomDao, once per instance.
 */
package ai.treep.data.db.database;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.db.dao.ClearableDao;
import app.db.dao.IdeaRoomDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class IdeaBestDatabase_Impl extends IdeaBestDatabase {
  /**
   * Holds the DAO once built; volatile so the assignment made under the lock in getBestDao is seen
   * by unlocked readers on other threads.
   */
  public volatile ClearableDao _bestDao;

  /**
   * Returns the concrete helper made by config's factory, with a RoomOpenHelper installed as its
   * callback so schema creation, upgrade and open all pass through the delegate below.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 1 is passed to the delegate; the identity and legacy hashes follow it and are
    // compared with room_master_table on opening an existing file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns, NOT NULL flags and primary key here must match the map checked in
        // onValidateSchema, or onValidateSchema reports a mismatch. IF NOT EXISTS lets this run
        // against a file that already has the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IdeaDbEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `image` TEXT, `preview` TEXT, `link` TEXT, `buttonText` TEXT, `likesCount` INTEGER NOT NULL, `sharingCount` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL, `favoriteCount` INTEGER NOT NULL, `hidden` INTEGER, `shareLink` TEXT, `tags` TEXT, `author` TEXT, `location` TEXT, `liked` INTEGER, `favorite` TEXT, `dateCreate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The string stored here must equal the first string passed to RoomOpenHelper below. INSERT
        // OR REPLACE keeps a single row at id 42 when this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '296c1671be6991f71eb05956d178755b')");
      }

      // Called when Room discards the schema rather than migrating, before createAllTables
      // rebuilds it. room_master_table survives, and INSERT OR REPLACE later rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `IdeaDbEntity`");
        if (IdeaBestDatabase_Impl.this.mCallbacks != null) {
          // The callbacks have no work for this event; each entry is only checked for null.
          for (int _i = 0, _size = IdeaBestDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(IdeaBestDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Fires only for a newly created file, after createAllTables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (IdeaBestDatabase_Impl.this.mCallbacks != null) {
          // The callbacks have no work for this event; each entry is only checked for null.
          for (int _i = 0, _size = IdeaBestDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(IdeaBestDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before internalInitInvalidationTracker and the callbacks run, so
        // they see an instance that already holds _db.
        IdeaBestDatabase_Impl.this.mDatabase = _db;
        // Attaches the invalidation tracker to the open connection before callbacks see the
        // database.
        IdeaBestDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (IdeaBestDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = IdeaBestDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Each registered callback gets onOpen in list order; if one throws, the others are
            // skipped and the open fails.
            IdeaBestDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // The DBUtil call clears FTS sync triggers ahead of any migration so they do not fire during
      // table changes.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the expected IdeaDbEntity layout with the one read from the file. Column
      // arguments are name, type, NOT NULL flag, primary key position, default value and a source
      // flag; id alone sits at key position 1. Example: if the file stored likesCount as TEXT, its
      // type differs from INTEGER, equals fails and the result is false with both layouts in the
      // message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsIdeaDbEntity = new HashMap<String, TableInfo.Column>(19);
        _columnsIdeaDbEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsIdeaDbEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsIdeaDbEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsIdeaDbEntity.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsIdeaDbEntity.put("preview", new TableInfo.Column("preview", "TEXT", false, 0, null, 1));
        _columnsIdeaDbEntity.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsIdeaDbEntity.put("buttonText", new TableInfo.Column("buttonText", "TEXT", false, 0, null, 1));
        _columnsIdeaDbEntity.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", true, 0, null, 1));
        _columnsIdeaDbEntity.put("sharingCount", new TableInfo.Column("sharingCount", "INTEGER", true, 0, null, 1));
        _columnsIdeaDbEntity.put("commentsCount", new TableInfo.Column("commentsCount", "INTEGER", true, 0, null, 1));
        _columnsIdeaDbEntity.put("favoriteCount", new TableInfo.Column("favoriteCount", "INTEGER", true, 0, null, 1));
        _columnsIdeaDbEntity.put("hidden", new TableInfo.Column("hidden", "INTEGER", false, 0, null, 1));
        _columnsIdeaDbEntity.put("shareLink", new TableInfo.Column("shareLink", "TEXT", false, 0, null, 1));
        _columnsIdeaDbEntity.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsIdeaDbEntity.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsIdeaDbEntity.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsIdeaDbEntity.put("liked", new TableInfo.Column("liked", "INTEGER", false, 0, null, 1));
        _columnsIdeaDbEntity.put("favorite", new TableInfo.Column("favorite", "TEXT", false, 0, null, 1));
        _columnsIdeaDbEntity.put("dateCreate", new TableInfo.Column("dateCreate", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIdeaDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIdeaDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIdeaDbEntity = new TableInfo("IdeaDbEntity", _columnsIdeaDbEntity, _foreignKeysIdeaDbEntity, _indicesIdeaDbEntity);
        final TableInfo _existingIdeaDbEntity = TableInfo.read(_db, "IdeaDbEntity");
        // equals covers columns, foreign keys and indices; both expected sets are empty here.
        if (!_infoIdeaDbEntity.equals(_existingIdeaDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "IdeaDbEntity(ai.treep.data.db.entity.IdeaDbEntity).\n"
                  + " Expected:\n" + _infoIdeaDbEntity + "\n"
                  + " Found:\n" + _existingIdeaDbEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "296c1671be6991f71eb05956d178755b", "a85b6cd4671a18e9ceb36c725c2755a3");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    return config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
  }

  /**
   * No shadow tables or views exist, so both maps are empty and only IdeaDbEntity is tracked.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "IdeaDbEntity");
  }

  /**
   * Returns an empty list; this schema has no auto-migrations, so the spec map goes unused.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Keyed by ClearableDao.class with an empty list: that DAO needs no type converters.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ClearableDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * First caller creates the IdeaRoomDao; the re-check inside synchronized(this) stops a second
   * thread that also saw null from creating another, and later calls skip the lock.
   */
  @Override
  public ClearableDao getBestDao() {
    if (_bestDao != null) {
      return _bestDao;
    } else {
      synchronized(this) {
        if(_bestDao == null) {
          _bestDao = new IdeaRoomDao(this);
        }
        return _bestDao;
      }
    }
  }

  /**
   * Removes every IdeaDbEntity row in one transaction, leaving the table in place;
   * assertNotMainThread rejects a main-thread call unless main-thread queries are allowed.
   */
  @Override
  public void clearAllTables() {
    // RoomDatabase requires it; nothing in the app calls it.
    super.assertNotMainThread();
    runInTransaction(() -> getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `IdeaDbEntity`"));
  }
}
