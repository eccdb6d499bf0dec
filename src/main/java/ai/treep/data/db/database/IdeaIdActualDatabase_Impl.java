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

import x4.g_2;
import x4.m_2;

/**
 * Opens the database holding the two-column IdeaIdDbEntity table and hands out one IdeaIdDao per
 * instance.
 */
public final class IdeaIdActualDatabase_Impl extends IdeaIdActualDatabase {
  /**
   * Volatile so the unlocked read in getIdeaIdDao never sees a partly built DAO.
   */
  public volatile IdeaIdDao _ideaIdDao;

  @Override
  public b5.d_2 e(x4.b_2 config) {
    final m_2 _openCallback = new m_2(config, new m_2.a_2(1) {
      @Override
      public void a(b5.b_2 _db) {
        // These columns and this primary key must match the map checked in g.
        _db.y("CREATE TABLE IF NOT EXISTS `IdeaIdDbEntity` (`id` INTEGER NOT NULL, `dateCreate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.y("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The string stored here must equal the first string passed to m_2 below. INSERT OR
        // REPLACE keeps a single row at id 42.
        _db.y("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '45da354f385f924260c76e36d0874d02')");
      }

      @Override
      public void b(b5.b_2 _db) {
        // IF EXISTS lets this run on a file that never had the table.
        _db.y("DROP TABLE IF EXISTS `IdeaIdDbEntity`");
        if (IdeaIdActualDatabase_Impl.this.f != null) {
          // The callbacks have no work for this event; each entry is only checked for null.
          for (int _i = 0, _size = IdeaIdActualDatabase_Impl.this.f.size(); _i < _size; _i++) {
            Objects.requireNonNull(IdeaIdActualDatabase_Impl.this.f.get(_i));
          }
        }
      }

      @Override
      public void c(b5.b_2 _db) {
        if (IdeaIdActualDatabase_Impl.this.f != null) {
          // The callbacks have no work for this event; each entry is only checked for null.
          for (int _i = 0, _size = IdeaIdActualDatabase_Impl.this.f.size(); _i < _size; _i++) {
            Objects.requireNonNull(IdeaIdActualDatabase_Impl.this.f.get(_i));
          }
        }
      }

      @Override
      public void d(b5.b_2 _db) {
        // The handle is stored before m and the callbacks run, so they see an instance that
        // already holds _db.
        IdeaIdActualDatabase_Impl.this.a = _db;
        IdeaIdActualDatabase_Impl.this.m(_db);
        if (IdeaIdActualDatabase_Impl.this.f != null) {
          for (int _i = 0, _size = IdeaIdActualDatabase_Impl.this.f.size(); _i < _size; _i++) {
            IdeaIdActualDatabase_Impl.this.f.get(_i).a(_db);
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
        // Capacity 2 matches the two columns put below.
        final HashMap<String, z4.c_2.a_2> _columnsIdeaIdDbEntity = new HashMap<String, z4.c_2.a_2>(2);
        // Only id has primary-key position 1. Both columns are NOT NULL.
        _columnsIdeaIdDbEntity.put("id", new z4.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsIdeaIdDbEntity.put("dateCreate", new z4.c_2.a_2("dateCreate", "INTEGER", true, 0, null, 1));
        final HashSet<z4.c_2.b_2> _foreignKeysIdeaIdDbEntity = new HashSet<z4.c_2.b_2>(0);
        final HashSet<z4.c_2.d_2> _indicesIdeaIdDbEntity = new HashSet<z4.c_2.d_2>(0);
        final z4.c_2 _infoIdeaIdDbEntity = new z4.c_2("IdeaIdDbEntity", _columnsIdeaIdDbEntity, _foreignKeysIdeaIdDbEntity, _indicesIdeaIdDbEntity);
        final z4.c_2 _existingIdeaIdDbEntity = z4.c_2.a(_db, "IdeaIdDbEntity");
        // Any difference fails the check, and the message shows both layouts.
        if (!_infoIdeaIdDbEntity.equals(_existingIdeaIdDbEntity)) {
          return new m_2.b_2(false, "IdeaIdDbEntity(ai.treep.data.db.entity.IdeaIdDbEntity).\n"
                  + " Expected:\n" + _infoIdeaIdDbEntity + "\n"
                  + " Found:\n" + _existingIdeaIdDbEntity);
        }
        return new m_2.b_2(true, null);
      }
    }, "45da354f385f924260c76e36d0874d02", "083199c446a44ff42e98364591cb2986");
    final b5.d_2.b_2.a_2 _sqliteConfigBuilder = b5.d_2.b_2.a(config.a);
    _sqliteConfigBuilder.b = config.b;
    _sqliteConfigBuilder.b(_openCallback);
    return config.c.a(_sqliteConfigBuilder.a());
  }

  @Override
  public g_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views; IdeaIdDbEntity is the only table passed.
    return new g_2(this, _shadowTablesMap, _viewTables, "IdeaIdDbEntity");
  }

  @Override
  public List<y4.a_2> f(
      Map<Class<? extends o5.c_2>, o5.c_2> autoMigrationSpecsMap) {
    // The map argument is not read. The empty list is fixed-size.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends o5.c_2>> h() {
    final Set<Class<? extends o5.c_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends o5.c_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> i() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IdeaIdDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public IdeaIdDao getIdeaIdDao() {
    if (_ideaIdDao != null) {
      return _ideaIdDao;
    } else {
      // The second null check under the lock keeps two racing threads from each building an
      // IdeaIdRoomDao.
      synchronized(this) {
        if(_ideaIdDao == null) {
          _ideaIdDao = new IdeaIdRoomDao(this);
        }
        return _ideaIdDao;
      }
    }
  }
}
