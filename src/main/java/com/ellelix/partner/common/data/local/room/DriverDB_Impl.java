package com.ellelix.partner.common.data.local.room;

import androidx.room.k0_2;
import androidx.room.p_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.AcceptedRideDao;
import dao.AcceptedRideDao_Impl;
import dao.DistanceLatLongDao;
import dao.DistanceLatLongDao_Impl;

import r0.g_2;

import t0.i_2;
import t0.j_2;

public final class DriverDB_Impl extends DriverDB {
  private volatile DistanceLatLongDao _distanceLatLongDao;

  private volatile AcceptedRideDao _acceptedRideDao;

  @Override
  protected p_2 g() {
    // Both maps are empty because the schema has no shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every entity table must be listed here; a new table needs adding to this list as well.
    return new p_2(this, _shadowTablesMap, _viewTables, "distance_lat_long", "accepted_ride");
  }

  @Override
  protected j_2 h(androidx.room.j_2 configuration) {
    final k0_2 _openCallback = new k0_2(configuration, new k0_2.a_2(1) {
      @Override
      public void a(final i_2 _db) {
        // The id is assigned by SQLite, and each coordinate pair is kept in a single TEXT column.
        _db.z("CREATE TABLE IF NOT EXISTS `distance_lat_long` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latLong` TEXT NOT NULL)");
        // The id is caller-supplied TEXT and every column is NOT NULL, so inserting a null field
        // fails.
        _db.z("CREATE TABLE IF NOT EXISTS `accepted_ride` (`id` TEXT NOT NULL, `message` TEXT NOT NULL, `estimatedDistance` TEXT NOT NULL, `estimatedFare` TEXT NOT NULL, `sAddress` TEXT NOT NULL, `dAddress` TEXT NOT NULL, `sLatitude` TEXT NOT NULL, `sLongitude` TEXT NOT NULL, `dLatitude` TEXT NOT NULL, `dLongitude` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.z("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one row; this hash must equal the
        // first hash string passed to k0_2 below.
        _db.z("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a819a3f10cc9752da2fb56dd826440d3')");
      }

      @Override
      public void b(final i_2 _db) {
        // Only the two entity tables are dropped; room_master_table is kept.
        _db.z("DROP TABLE IF EXISTS `distance_lat_long`");
        _db.z("DROP TABLE IF EXISTS `accepted_ride`");
        // The h list may be null; when present, its callbacks run in list order.
        if (DriverDB_Impl.this.h != null) {
          for (int _i = 0, _size = DriverDB_Impl.this.h.size(); _i < _size; _i++) {
            DriverDB_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(final i_2 _db) {
        if (DriverDB_Impl.this.h != null) {
          for (int _i = 0, _size = DriverDB_Impl.this.h.size(); _i < _size; _i++) {
            DriverDB_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(final i_2 _db) {
        // The field a is assigned before v() and the callbacks run, so both of them already see
        // it.
        DriverDB_Impl.this.a = _db;
        DriverDB_Impl.this.v(_db);
        if (DriverDB_Impl.this.h != null) {
          for (int _i = 0, _size = DriverDB_Impl.this.h.size(); _i < _size; _i++) {
            DriverDB_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(final i_2 _db) {
      }

      @Override
      public void f(final i_2 _db) {
        r0.c_2.b(_db);
      }

      // Each table is compared with its expected layout; the first mismatch returns false with an
      // Expected/Found text, and true is returned only when both tables match.
      @Override
      protected k0_2.b_2 g(final i_2 _db) {
        final HashMap<String, g_2.a_2> _columnsDistanceLatLong = new HashMap<String, g_2.a_2>(2);
        // The 1 in the fourth argument appears only on id, the PRIMARY KEY column in the CREATE
        // statement above; the two must change together.
        _columnsDistanceLatLong.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDistanceLatLong.put("latLong", new g_2.a_2("latLong", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysDistanceLatLong = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesDistanceLatLong = new HashSet<g_2.d_2>(0);
        final g_2 _infoDistanceLatLong = new g_2("distance_lat_long", _columnsDistanceLatLong, _foreignKeysDistanceLatLong, _indicesDistanceLatLong);
        final g_2 _existingDistanceLatLong = g_2.a(_db, "distance_lat_long");
        if (! _infoDistanceLatLong.equals(_existingDistanceLatLong)) {
          return new k0_2.b_2(false, "distance_lat_long(com.ellelix.partner.common.data.model.local.DistanceLatLong).\n"
                  + " Expected:\n" + _infoDistanceLatLong + "\n"
                  + " Found:\n" + _existingDistanceLatLong);
        }
        // This map holds all 11 columns from the accepted_ride CREATE statement; adding a column
        // there means adding it here too.
        final HashMap<String, g_2.a_2> _columnsAcceptedRide = new HashMap<String, g_2.a_2>(11);
        _columnsAcceptedRide.put("id", new g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsAcceptedRide.put("message", new g_2.a_2("message", "TEXT", true, 0, null, 1));
        _columnsAcceptedRide.put("estimatedDistance", new g_2.a_2("estimatedDistance", "TEXT", true, 0, null, 1));
        _columnsAcceptedRide.put("estimatedFare", new g_2.a_2("estimatedFare", "TEXT", true, 0, null, 1));
        _columnsAcceptedRide.put("sAddress", new g_2.a_2("sAddress", "TEXT", true, 0, null, 1));
        _columnsAcceptedRide.put("dAddress", new g_2.a_2("dAddress", "TEXT", true, 0, null, 1));
        _columnsAcceptedRide.put("sLatitude", new g_2.a_2("sLatitude", "TEXT", true, 0, null, 1));
        _columnsAcceptedRide.put("sLongitude", new g_2.a_2("sLongitude", "TEXT", true, 0, null, 1));
        _columnsAcceptedRide.put("dLatitude", new g_2.a_2("dLatitude", "TEXT", true, 0, null, 1));
        _columnsAcceptedRide.put("dLongitude", new g_2.a_2("dLongitude", "TEXT", true, 0, null, 1));
        _columnsAcceptedRide.put("status", new g_2.a_2("status", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysAcceptedRide = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesAcceptedRide = new HashSet<g_2.d_2>(0);
        final g_2 _infoAcceptedRide = new g_2("accepted_ride", _columnsAcceptedRide, _foreignKeysAcceptedRide, _indicesAcceptedRide);
        final g_2 _existingAcceptedRide = g_2.a(_db, "accepted_ride");
        if (! _infoAcceptedRide.equals(_existingAcceptedRide)) {
          return new k0_2.b_2(false, "accepted_ride(com.ellelix.partner.common.data.model.local.AcceptedRide).\n"
                  + " Expected:\n" + _infoAcceptedRide + "\n"
                  + " Found:\n" + _existingAcceptedRide);
        }
        return new k0_2.b_2(true, null);
      }
    }, "a819a3f10cc9752da2fb56dd826440d3", "f5686cd28cc2ea008928d80b0b091639");
    final j_2.b_2 _sqliteConfig = j_2.b_2.a(configuration.b)
        .c(configuration.c)
        .b(_openCallback)
        .a();
    final j_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<q0.b_2> j(
      final Map<Class<? extends q0.a_2>, q0.a_2> autoMigrationSpecs) {
    // Always empty, matching o(), which declares no spec classes.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends q0.a_2>> o() {
    final Set<Class<? extends q0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends q0.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> p() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry is added per DAO; a new DAO needs its own line here.
    _typeConvertersMap.put(DistanceLatLongDao.class, DistanceLatLongDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AcceptedRideDao.class, AcceptedRideDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: the field is volatile so a thread skipping the lock never sees a
   * half-built DAO, and the second check under the lock stops two instances being created.
   */
  @Override
  public DistanceLatLongDao distanceLatLongDao() {
    if (_distanceLatLongDao != null) {
      return _distanceLatLongDao;
    } else {
      synchronized(this) {
        if(_distanceLatLongDao == null) {
          _distanceLatLongDao = new DistanceLatLongDao_Impl(this);
        }
        return _distanceLatLongDao;
      }
    }
  }

  @Override
  public AcceptedRideDao acceptedRideDao() {
    if (_acceptedRideDao != null) {
      return _acceptedRideDao;
    } else {
      synchronized(this) {
        if(_acceptedRideDao == null) {
          _acceptedRideDao = new AcceptedRideDao_Impl(this);
        }
        return _acceptedRideDao;
      }
    }
  }
}
