/*
 * Implements IdeaIdActualDatabase as a version 1 Room database holding one table, IdeaIdDbEntity,
 * with an id primary key and a dateCreate value, both NOT NULL integers. createOpenHelper ties the
 * table's creation, drop, open and validation steps to a RoomOpenHelper given to the configured
 * factory. getIdeaIdDao lazily builds one IdeaIdRoomDao per instance. IdeaIdBestDatabase_Impl uses
 * the same SQL and hashes.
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

import app.db.dao.IdeaIdDao;
import app.db.dao.IdeaIdRoomDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class IdeaIdActualDatabase_Impl extends IdeaIdActualDatabase {
  /**
   * Lazily set by getIdeaIdDao under the lock; volatile lets unlocked reads see the finished
   * assignment.
   */
  public volatile IdeaIdDao _ideaIdDao;

  /**
   * The RoomOpenHelper built here is the callback of the helper config's factory creates, so every
   * create, upgrade and open goes through the delegate.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 1; the two strings are the identity and legacy hashes checked against
    // room_master_table when an existing file opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These columns and this primary key must match the map checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IdeaIdDbEntity` (`id` INTEGER NOT NULL, `dateCreate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The string stored here must equal the first string passed to RoomOpenHelper below. INSERT
        // OR REPLACE keeps a single row at id 42.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '45da354f385f924260c76e36d0874d02')");
      }

      // Used when Room rebuilds instead of migrating, followed by createAllTables;
      // room_master_table is kept and its row rewritten.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `IdeaIdDbEntity`");
        if (IdeaIdActualDatabase_Impl.this.mCallbacks != null) {
          // The callbacks have no work for this event; each entry is only checked for null.
          for (int _i = 0, _size = IdeaIdActualDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(IdeaIdActualDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (IdeaIdActualDatabase_Impl.this.mCallbacks != null) {
          // The callbacks have no work for this event; each entry is only checked for null.
          for (int _i = 0, _size = IdeaIdActualDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(IdeaIdActualDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before internalInitInvalidationTracker and the callbacks run, so
        // they see an instance that already holds _db.
        IdeaIdActualDatabase_Impl.this.mDatabase = _db;
        // Starts change tracking on this connection before callbacks run.
        IdeaIdActualDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (IdeaIdActualDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = IdeaIdActualDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            IdeaIdActualDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Expects exactly two NOT NULL INTEGER columns with id at key position 1 and dateCreate at
      // 0, and no foreign keys or indices. Example: a file where dateCreate allows NULL reads back
      // notNull false, equals fails, and the result is false with the expected and found layouts
      // in its message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsIdeaIdDbEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsIdeaIdDbEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsIdeaIdDbEntity.put("dateCreate", new TableInfo.Column("dateCreate", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIdeaIdDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIdeaIdDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIdeaIdDbEntity = new TableInfo("IdeaIdDbEntity", _columnsIdeaIdDbEntity, _foreignKeysIdeaIdDbEntity, _indicesIdeaIdDbEntity);
        final TableInfo _existingIdeaIdDbEntity = TableInfo.read(_db, "IdeaIdDbEntity");
        if (!_infoIdeaIdDbEntity.equals(_existingIdeaIdDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "IdeaIdDbEntity(ai.treep.data.db.entity.IdeaIdDbEntity).\n"
                  + " Expected:\n" + _infoIdeaIdDbEntity + "\n"
                  + " Found:\n" + _existingIdeaIdDbEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "45da354f385f924260c76e36d0874d02", "083199c446a44ff42e98364591cb2986");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    return config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
  }

  /**
   * No shadow tables or views, so only IdeaIdDbEntity is tracked.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "IdeaIdDbEntity");
  }

  /**
   * Empty: this schema has no auto-migrations.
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
   * IdeaIdDao needs no type converters, hence the empty list.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IdeaIdDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked creation: the re-check under synchronized(this) keeps two threads that both saw
   * null from making two IdeaIdRoomDao objects.
   */
  @Override
  public IdeaIdDao getIdeaIdDao() {
    if (_ideaIdDao != null) {
      return _ideaIdDao;
    } else {
      synchronized(this) {
        if(_ideaIdDao == null) {
          _ideaIdDao = new IdeaIdRoomDao(this);
        }
        return _ideaIdDao;
      }
    }
  }

  /**
   * Deletes every IdeaIdDbEntity row inside a transaction, keeping the table; main-thread calls
   * are rejected unless main-thread queries are allowed.
   */
  @Override
  public void clearAllTables() {
    // RoomDatabase requires it; nothing in the app calls it.
    super.assertNotMainThread();
    runInTransaction(() -> getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `IdeaIdDbEntity`"));
  }
}
