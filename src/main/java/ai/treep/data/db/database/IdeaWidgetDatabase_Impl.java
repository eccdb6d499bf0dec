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

import x4.g_2;
import x4.m_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IdeaWidgetDatabase_Impl extends IdeaWidgetDatabase {
  // Volatile so a DAO built under the lock is fully visible to threads that read it without taking
  // the lock.
  public volatile IdeaCacheDao _ideaWidgetDao;

  @Override
  public b5.d_2 e(x4.b_2 config) {
    final m_2 _openCallback = new m_2(config, new m_2.a_2(1) {
      @Override
      public void a(b5.b_2 _db) {
        // Column names, types, NOT NULL flags and the primary key here must match the expected
        // columns built in g, or the schema check there fails.
        _db.y("CREATE TABLE IF NOT EXISTS `IdeaWidgetDbEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.y("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash must equal the first hash string passed to the m_2 constructor below.
        // Change both together.
        _db.y("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9cb8977726857c62a7091723098d674')");
      }

      @Override
      public void b(b5.b_2 _db) {
        // Drops the only entity table, so every cached row is lost.
        _db.y("DROP TABLE IF EXISTS `IdeaWidgetDbEntity`");
        if (IdeaWidgetDatabase_Impl.this.f != null) {
          for (int _i = 0, _size = IdeaWidgetDatabase_Impl.this.f.size(); _i < _size; _i++) {
            // Every list entry must be non-null, or NullPointerException is thrown here.
            Objects.requireNonNull(IdeaWidgetDatabase_Impl.this.f.get(_i));
          }
        }
      }

      @Override
      public void c(b5.b_2 _db) {
        if (IdeaWidgetDatabase_Impl.this.f != null) {
          for (int _i = 0, _size = IdeaWidgetDatabase_Impl.this.f.size(); _i < _size; _i++) {
            Objects.requireNonNull(IdeaWidgetDatabase_Impl.this.f.get(_i));
          }
        }
      }

      @Override
      public void d(b5.b_2 _db) {
        // The handle is stored before m and the list entries run, so they all see it already set.
        IdeaWidgetDatabase_Impl.this.a = _db;
        IdeaWidgetDatabase_Impl.this.m(_db);
        if (IdeaWidgetDatabase_Impl.this.f != null) {
          for (int _i = 0, _size = IdeaWidgetDatabase_Impl.this.f.size(); _i < _size; _i++) {
            IdeaWidgetDatabase_Impl.this.f.get(_i).a(_db);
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
        // One entry per column of the CREATE TABLE statement. Only id has a nonzero key position,
        // matching PRIMARY KEY(`id`).
        final HashMap<String, z4.c_2.a_2> _columnsIdeaWidgetDbEntity = new HashMap<String, z4.c_2.a_2>(5);
        _columnsIdeaWidgetDbEntity.put("id", new z4.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsIdeaWidgetDbEntity.put("name", new z4.c_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsIdeaWidgetDbEntity.put("description", new z4.c_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsIdeaWidgetDbEntity.put("image", new z4.c_2.a_2("image", "TEXT", true, 0, null, 1));
        _columnsIdeaWidgetDbEntity.put("date", new z4.c_2.a_2("date", "INTEGER", true, 0, null, 1));
        final HashSet<z4.c_2.b_2> _foreignKeysIdeaWidgetDbEntity = new HashSet<z4.c_2.b_2>(0);
        final HashSet<z4.c_2.d_2> _indicesIdeaWidgetDbEntity = new HashSet<z4.c_2.d_2>(0);
        final z4.c_2 _infoIdeaWidgetDbEntity = new z4.c_2("IdeaWidgetDbEntity", _columnsIdeaWidgetDbEntity, _foreignKeysIdeaWidgetDbEntity, _indicesIdeaWidgetDbEntity);
        final z4.c_2 _existingIdeaWidgetDbEntity = z4.c_2.a(_db, "IdeaWidgetDbEntity");
        // Any difference between the expected table and the one on disk returns false with both
        // descriptions, instead of opening with a mismatched schema.
        if (!_infoIdeaWidgetDbEntity.equals(_existingIdeaWidgetDbEntity)) {
          return new m_2.b_2(false, "IdeaWidgetDbEntity(ai.treep.data.db.entity.IdeaWidgetDbEntity).\n"
                  + " Expected:\n" + _infoIdeaWidgetDbEntity + "\n"
                  + " Found:\n" + _existingIdeaWidgetDbEntity);
        }
        return new m_2.b_2(true, null);
      }
    }, "a9cb8977726857c62a7091723098d674", "ea6d631af5d7923a0454e3c1fd5c73cd");
    final b5.d_2.b_2.a_2 _sqliteConfigBuilder = b5.d_2.b_2.a(config.a);
    _sqliteConfigBuilder.b = config.b;
    _sqliteConfigBuilder.b(_openCallback);
    final b5.d_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final b5.d_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public g_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table name must match the CREATE TABLE name exactly. There are no shadow tables and no
    // views.
    return new g_2(this, _shadowTablesMap, _viewTables, "IdeaWidgetDbEntity");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typesMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only IdeaCacheDao is registered, with an empty list.
    _typesMap.put(IdeaCacheDao.class, Collections.emptyList());
    return _typesMap;
  }

  @Override
  public Set<Class<? extends o5.c_2>> h() {
    final HashSet<Class<? extends o5.c_2>> _autoTypes = new HashSet<Class<? extends o5.c_2>>();
    return _autoTypes;
  }

  @Override
  public List<y4.a_2> f(
      Map<Class<? extends o5.c_2>, o5.c_2> autoMigrationSpecs) {
    // With no arguments this is an empty fixed-size list, so callers cannot add to it.
    return Arrays.asList();
  }

  @Override
  public IdeaCacheDao getIdeaWidgetDao() {
    // Double-checked locking: the lock is taken only while the field is still null, and the second
    // check stops two threads from each creating a DAO.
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
}
