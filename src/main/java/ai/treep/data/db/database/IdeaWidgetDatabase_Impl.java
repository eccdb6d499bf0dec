/*
 * Implements the Room database at schema version 1, holding the single table IdeaWidgetDbEntity.
 * createOpenHelper wraps a RoomOpenHelper delegate in the SQLite open helper built by the
 * configured factory. On a new file the delegate creates the table and stores the identity hash.
 * On each open it records the handle, starts invalidation tracking and runs the configured open
 * callbacks, and validation compares the live table with the expected columns. The invalidation
 * tracker watches the same table, and the DAO is built on first request and then shared.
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

import app.db.dao.IdeaCacheDao;
import app.db.dao.IdeaWidgetDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IdeaWidgetDatabase_Impl extends IdeaWidgetDatabase {
  // Cached DAO instance. It is volatile so that the unlocked read in getIdeaWidgetDao sees an
  // object fully published by another thread's locked write.
  public volatile IdeaCacheDao _ideaWidgetDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 given to Delegate is the schema version. The two strings after the delegate are the
    // identity hash and the legacy hash, which RoomOpenHelper compares with the value stored in
    // room_master_table when the file is opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types, NOT NULL flags and the primary key here must match the expected
        // columns built in onValidateSchema, or the schema check there fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IdeaWidgetDbEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room keeps the schema identity hash in this table so that later opens can tell whether
        // the file was built for the same schema as this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash must equal the first hash string passed to the RoomOpenHelper
        // constructor below. Change both together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9cb8977726857c62a7091723098d674')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this when it rebuilds the schema, and createAllTables then creates the table
        // again, empty.
        _db.execSQL("DROP TABLE IF EXISTS `IdeaWidgetDbEntity`");
        if (IdeaWidgetDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = IdeaWidgetDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(IdeaWidgetDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (IdeaWidgetDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = IdeaWidgetDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(IdeaWidgetDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before internalInitInvalidationTracker and the list entries run, so
        // they all see it already set.
        IdeaWidgetDatabase_Impl.this.mDatabase = _db;
        IdeaWidgetDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (IdeaWidgetDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = IdeaWidgetDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            IdeaWidgetDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears Room's full-text-search sync triggers before migration steps run on the file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsIdeaWidgetDbEntity = new HashMap<String, TableInfo.Column>(5);
        // In TableInfo.Column the fourth argument is the column's position in the primary key: 1
        // for id, the sole key column, and 0 for every other column.
        _columnsIdeaWidgetDbEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsIdeaWidgetDbEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsIdeaWidgetDbEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsIdeaWidgetDbEntity.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsIdeaWidgetDbEntity.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIdeaWidgetDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIdeaWidgetDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIdeaWidgetDbEntity = new TableInfo("IdeaWidgetDbEntity", _columnsIdeaWidgetDbEntity, _foreignKeysIdeaWidgetDbEntity, _indicesIdeaWidgetDbEntity);
        // TableInfo.read describes the table as it exists in the file. Equality covers its
        // columns, foreign keys and indices, so an extra index or a nullable column makes
        // validation fail with the Expected/Found text below.
        final TableInfo _existingIdeaWidgetDbEntity = TableInfo.read(_db, "IdeaWidgetDbEntity");
        if (!_infoIdeaWidgetDbEntity.equals(_existingIdeaWidgetDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "IdeaWidgetDbEntity(ai.treep.data.db.entity.IdeaWidgetDbEntity).\n"
                  + " Expected:\n" + _infoIdeaWidgetDbEntity + "\n"
                  + " Found:\n" + _existingIdeaWidgetDbEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a9cb8977726857c62a7091723098d674", "ea6d631af5d7923a0454e3c1fd5c73cd");
    // The SQLite helper receives the database name and Room's callback. The factory taken from the
    // configuration decides which concrete helper is built.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker observes IdeaWidgetDbEntity alone,
    // and observers on that table are notified of writes made through Room.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "IdeaWidgetDbEntity");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typesMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so it maps to an empty list.
    _typesMap.put(IdeaCacheDao.class, Collections.emptyList());
    return _typesMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because the schema declares no auto-migration specs, which matches getAutoMigrations
    // returning no migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoTypes = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoTypes;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public IdeaCacheDao getIdeaWidgetDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads that both saw null from each creating an instance.
    if (_ideaWidgetDao != null) {
      return _ideaWidgetDao;
    } else {
      synchronized(this) {
        if(_ideaWidgetDao == null) {
          _ideaWidgetDao = new IdeaWidgetDao_Impl(this);
        }
        return _ideaWidgetDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // RoomDatabase requires it; nothing in the app calls it.
    super.assertNotMainThread();
    // The DELETE runs in a transaction on the writable database. The table and its schema stay;
    // only its rows are removed.
    runInTransaction(() -> getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `IdeaWidgetDbEntity`"));
  }
}
