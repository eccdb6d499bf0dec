package ai.treep.data.db.database;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.db.dao.IdeaDao;
import app.db.dao.IdeaDaoImpl;

import x4.g_2;
import x4.m_2;

/**
 * Opens the database holding the IdeaDbEntity table and hands out one IdeaDao per instance.
 */
public final class IdeaActualDatabase_Impl extends IdeaActualDatabase {
  /**
   * Volatile so the unlocked read in getIdeaDao never sees a partly built DAO.
   */
  public volatile IdeaDao _ideaDao;

  @Override
  public b5.d_2 e(x4.b_2 config) {
    final m_2 _openCallback = new m_2(config, new m_2.a_2(1) {
      @Override
      public void a(b5.b_2 _db) {
        // The columns, NOT NULL flags and primary key here must match the map checked in g, or g
        // reports a mismatch. IF NOT EXISTS lets this run against a file that already has the
        // table.
        _db.y("CREATE TABLE IF NOT EXISTS `IdeaDbEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `image` TEXT, `preview` TEXT, `link` TEXT, `buttonText` TEXT, `likesCount` INTEGER NOT NULL, `sharingCount` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL, `favoriteCount` INTEGER NOT NULL, `hidden` INTEGER, `shareLink` TEXT, `tags` TEXT, `author` TEXT, `location` TEXT, `liked` INTEGER, `favorite` TEXT, `dateCreate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.y("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The string stored here must equal the first string passed to m_2 below. INSERT OR
        // REPLACE keeps a single row at id 42 when this runs again.
        _db.y("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '296c1671be6991f71eb05956d178755b')");
      }

      @Override
      public void b(b5.b_2 _db) {
        // IF EXISTS lets this run on a file that never had the table.
        _db.y("DROP TABLE IF EXISTS `IdeaDbEntity`");
        if (IdeaActualDatabase_Impl.this.f != null) {
          // The callbacks have no work for this event; each entry is only checked for null.
          for (int _i = 0, _size = IdeaActualDatabase_Impl.this.f.size(); _i < _size; _i++) {
            Objects.requireNonNull(IdeaActualDatabase_Impl.this.f.get(_i));
          }
        }
      }

      @Override
      public void c(b5.b_2 _db) {
        if (IdeaActualDatabase_Impl.this.f != null) {
          // The callbacks have no work for this event; each entry is only checked for null.
          for (int _i = 0, _size = IdeaActualDatabase_Impl.this.f.size(); _i < _size; _i++) {
            Objects.requireNonNull(IdeaActualDatabase_Impl.this.f.get(_i));
          }
        }
      }

      @Override
      public void d(b5.b_2 _db) {
        // The handle is stored before m and the callbacks run, so they see an instance that
        // already holds _db.
        IdeaActualDatabase_Impl.this.a = _db;
        IdeaActualDatabase_Impl.this.m(_db);
        if (IdeaActualDatabase_Impl.this.f != null) {
          for (int _i = 0, _size = IdeaActualDatabase_Impl.this.f.size(); _i < _size; _i++) {
            IdeaActualDatabase_Impl.this.f.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(b5.b_2 _db) {
      }

      @Override
      public void f(b5.b_2 _db) {
        z4.a_2.a(_db);
      }

      @Override
      public m_2.b_2 g(b5.b_2 _db) {
        // Capacity 19 matches the 19 columns put below.
        final HashMap<String, z4.c_2.a_2> _columnsIdeaDbEntity = new HashMap<String, z4.c_2.a_2>(19);
        // The third argument is true exactly for the NOT NULL columns. The fourth is 1 only for
        // id, its place in the primary key, and 0 for every other column.
        _columnsIdeaDbEntity.put("id", new z4.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsIdeaDbEntity.put("name", new z4.c_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsIdeaDbEntity.put("description", new z4.c_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsIdeaDbEntity.put("image", new z4.c_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsIdeaDbEntity.put("preview", new z4.c_2.a_2("preview", "TEXT", false, 0, null, 1));
        _columnsIdeaDbEntity.put("link", new z4.c_2.a_2("link", "TEXT", false, 0, null, 1));
        _columnsIdeaDbEntity.put("buttonText", new z4.c_2.a_2("buttonText", "TEXT", false, 0, null, 1));
        _columnsIdeaDbEntity.put("likesCount", new z4.c_2.a_2("likesCount", "INTEGER", true, 0, null, 1));
        _columnsIdeaDbEntity.put("sharingCount", new z4.c_2.a_2("sharingCount", "INTEGER", true, 0, null, 1));
        _columnsIdeaDbEntity.put("commentsCount", new z4.c_2.a_2("commentsCount", "INTEGER", true, 0, null, 1));
        _columnsIdeaDbEntity.put("favoriteCount", new z4.c_2.a_2("favoriteCount", "INTEGER", true, 0, null, 1));
        _columnsIdeaDbEntity.put("hidden", new z4.c_2.a_2("hidden", "INTEGER", false, 0, null, 1));
        _columnsIdeaDbEntity.put("shareLink", new z4.c_2.a_2("shareLink", "TEXT", false, 0, null, 1));
        _columnsIdeaDbEntity.put("tags", new z4.c_2.a_2("tags", "TEXT", false, 0, null, 1));
        _columnsIdeaDbEntity.put("author", new z4.c_2.a_2("author", "TEXT", false, 0, null, 1));
        _columnsIdeaDbEntity.put("location", new z4.c_2.a_2("location", "TEXT", false, 0, null, 1));
        _columnsIdeaDbEntity.put("liked", new z4.c_2.a_2("liked", "INTEGER", false, 0, null, 1));
        _columnsIdeaDbEntity.put("favorite", new z4.c_2.a_2("favorite", "TEXT", false, 0, null, 1));
        _columnsIdeaDbEntity.put("dateCreate", new z4.c_2.a_2("dateCreate", "INTEGER", true, 0, null, 1));
        // Both sets stay empty because the CREATE statement declares no foreign keys or indices.
        final HashSet<z4.c_2.b_2> _foreignKeysIdeaDbEntity = new HashSet<z4.c_2.b_2>(0);
        final HashSet<z4.c_2.d_2> _indicesIdeaDbEntity = new HashSet<z4.c_2.d_2>(0);
        final z4.c_2 _infoIdeaDbEntity = new z4.c_2("IdeaDbEntity", _columnsIdeaDbEntity, _foreignKeysIdeaDbEntity, _indicesIdeaDbEntity);
        final z4.c_2 _existingIdeaDbEntity = z4.c_2.a(_db, "IdeaDbEntity");
        // Any difference fails the check, such as an extra, missing or retyped column. The message
        // shows both layouts.
        if (!_infoIdeaDbEntity.equals(_existingIdeaDbEntity)) {
          return new m_2.b_2(false, "IdeaDbEntity(ai.treep.data.db.entity.IdeaDbEntity).\n"
                  + " Expected:\n" + _infoIdeaDbEntity + "\n"
                  + " Found:\n" + _existingIdeaDbEntity);
        }
        return new m_2.b_2(true, null);
      }
    }, "296c1671be6991f71eb05956d178755b", "a85b6cd4671a18e9ceb36c725c2755a3");
    final b5.d_2.b_2.a_2 _sqliteConfigBuilder = b5.d_2.b_2.a(config.a);
    _sqliteConfigBuilder.b = config.b;
    _sqliteConfigBuilder.b(_openCallback);
    return config.c.a(_sqliteConfigBuilder.a());
  }

  @Override
  public g_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views; IdeaDbEntity is the only table passed.
    return new g_2(this, _shadowTablesMap, _viewTables, "IdeaDbEntity");
  }

  @Override
  public List<y4.a_2> f(
      Map<Class<? extends o5.c_2>, o5.c_2> autoMigrationSpecsMap) {
    // The map argument is not read. The empty list is fixed-size, so callers cannot add to it.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends o5.c_2>> h() {
    // Each call returns a new empty set.
    final Set<Class<? extends o5.c_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends o5.c_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> i() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each call builds a new map with IdeaDao as its only key, mapped to an empty list.
    _typeConvertersMap.put(IdeaDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public IdeaDao getIdeaDao() {
    if (_ideaDao != null) {
      return _ideaDao;
    } else {
      // The second null check under the lock keeps two racing threads from each building an
      // IdeaDaoImpl.
      synchronized(this) {
        if(_ideaDao == null) {
          _ideaDao = new IdeaDaoImpl(this);
        }
        return _ideaDao;
      }
    }
  }
}
