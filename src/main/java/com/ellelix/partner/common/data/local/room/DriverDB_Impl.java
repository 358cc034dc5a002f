/*
 * Implements the database for two tables, distance_lat_long and accepted_ride, at schema version
 * 1. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, validates and opens
 * the schema, passes each event on to the registered callbacks, and is wrapped by the configured
 * helper factory. createInvalidationTracker lists the same two tables so change observers cover
 * both, and clearAllTables empties them in one transaction. The DAO getters create each DAO once
 * per database instance and return that object to every later caller.
 */
package com.ellelix.partner.common.data.local.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;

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

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DriverDB_Impl extends DriverDB {
  /**
   * volatile lets the unlocked first check in distanceLatLongDao() see a fully built instance;
   * _acceptedRideDao relies on the same guarantee.
   */
  private volatile DistanceLatLongDao _distanceLatLongDao;

  private volatile AcceptedRideDao _acceptedRideDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views, so only the two named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "distance_lat_long", "accepted_ride");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to Delegate is the schema version; the two strings after the delegate are the
    // identity hash checked against room_master_table and a legacy hash that is also accepted.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Because id uses AUTOINCREMENT, SQLite never reuses an id, even after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `distance_lat_long` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latLong` TEXT NOT NULL)");
        // All eleven columns are TEXT NOT NULL, including the coordinates and the fare. The ride's
        // id string is the primary key, so inserting a second row with the same id conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accepted_ride` (`id` TEXT NOT NULL, `message` TEXT NOT NULL, `estimatedDistance` TEXT NOT NULL, `estimatedFare` TEXT NOT NULL, `sAddress` TEXT NOT NULL, `dAddress` TEXT NOT NULL, `sLatitude` TEXT NOT NULL, `sLongitude` TEXT NOT NULL, `dLatitude` TEXT NOT NULL, `dLongitude` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one row; this hash must equal the
        // first hash string passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a819a3f10cc9752da2fb56dd826440d3')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `distance_lat_long`");
        _db.execSQL("DROP TABLE IF EXISTS `accepted_ride`");
        // The mCallbacks list may be null; when present, its callbacks run in list order.
        if (DriverDB_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DriverDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            DriverDB_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (DriverDB_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DriverDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            DriverDB_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The field mDatabase is assigned before internalInitInvalidationTracker() and the
        // callbacks run, so both of them already see it.
        DriverDB_Impl.this.mDatabase = _db;
        DriverDB_Impl.this.internalInitInvalidationTracker(_db);
        if (DriverDB_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DriverDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            DriverDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
        // After a migration, removes the triggers Room uses to keep FTS tables in sync.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Column arguments are the name, SQL type, not-null flag, primary-key position (1 for the
        // key, 0 otherwise), default value and the source of the definition.
        final HashMap<String, TableInfo.Column> _columnsDistanceLatLong = new HashMap<String, TableInfo.Column>(2);
        _columnsDistanceLatLong.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDistanceLatLong.put("latLong", new TableInfo.Column("latLong", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistanceLatLong = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistanceLatLong = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistanceLatLong = new TableInfo("distance_lat_long", _columnsDistanceLatLong, _foreignKeysDistanceLatLong, _indicesDistanceLatLong);
        // Reads the table as it exists on disk. equals compares columns, foreign keys and indices,
        // so an extra column or a nullable latLong fails validation.
        final TableInfo _existingDistanceLatLong = TableInfo.read(_db, "distance_lat_long");
        if (! _infoDistanceLatLong.equals(_existingDistanceLatLong)) {
          // Returns at the first table that does not match, so accepted_ride is not checked when
          // distance_lat_long already fails. The message shows the expected and found schemas
          // together.
          return new RoomOpenHelper.ValidationResult(false, "distance_lat_long(com.ellelix.partner.common.data.model.local.DistanceLatLong).\n"
                  + " Expected:\n" + _infoDistanceLatLong + "\n"
                  + " Found:\n" + _existingDistanceLatLong);
        }
        // Repeats the check for accepted_ride: every column is TEXT and not null, and only id has
        // primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsAcceptedRide = new HashMap<String, TableInfo.Column>(11);
        _columnsAcceptedRide.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAcceptedRide.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsAcceptedRide.put("estimatedDistance", new TableInfo.Column("estimatedDistance", "TEXT", true, 0, null, 1));
        _columnsAcceptedRide.put("estimatedFare", new TableInfo.Column("estimatedFare", "TEXT", true, 0, null, 1));
        _columnsAcceptedRide.put("sAddress", new TableInfo.Column("sAddress", "TEXT", true, 0, null, 1));
        _columnsAcceptedRide.put("dAddress", new TableInfo.Column("dAddress", "TEXT", true, 0, null, 1));
        _columnsAcceptedRide.put("sLatitude", new TableInfo.Column("sLatitude", "TEXT", true, 0, null, 1));
        _columnsAcceptedRide.put("sLongitude", new TableInfo.Column("sLongitude", "TEXT", true, 0, null, 1));
        _columnsAcceptedRide.put("dLatitude", new TableInfo.Column("dLatitude", "TEXT", true, 0, null, 1));
        _columnsAcceptedRide.put("dLongitude", new TableInfo.Column("dLongitude", "TEXT", true, 0, null, 1));
        _columnsAcceptedRide.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAcceptedRide = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAcceptedRide = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAcceptedRide = new TableInfo("accepted_ride", _columnsAcceptedRide, _foreignKeysAcceptedRide, _indicesAcceptedRide);
        final TableInfo _existingAcceptedRide = TableInfo.read(_db, "accepted_ride");
        if (! _infoAcceptedRide.equals(_existingAcceptedRide)) {
          return new RoomOpenHelper.ValidationResult(false, "accepted_ride(com.ellelix.partner.common.data.model.local.AcceptedRide).\n"
                  + " Expected:\n" + _infoAcceptedRide + "\n"
                  + " Found:\n" + _existingAcceptedRide);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a819a3f10cc9752da2fb56dd826440d3", "f5686cd28cc2ea008928d80b0b091639");
    // The database file name comes from the configuration passed to createOpenHelper, and
    // configuration.sqliteOpenHelperFactory decides the concrete helper class.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Both DELETEs share one transaction. If the second one throws, endTransaction in finally runs
    // without setTransactionSuccessful, and neither table is emptied.
    try {
      super.beginTransaction();
      // DELETE keeps the AUTOINCREMENT counter, so ids inserted after a clear continue above the
      // highest id ever used.
      _db.execSQL("DELETE FROM `distance_lat_long`");
      _db.execSQL("DELETE FROM `accepted_ride`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Always empty, matching getRequiredAutoMigrationSpecs(), which declares no spec classes.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO class to the converter classes its implementation needs, so Room can check at
    // build time that they were supplied.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DistanceLatLongDao.class, DistanceLatLongDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AcceptedRideDao.class, AcceptedRideDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public DistanceLatLongDao distanceLatLongDao() {
    // Uses double-checked locking. Once the DAO exists, the fast path skips the lock. The second
    // null check inside synchronized stops two threads that both saw null from making two
    // instances. Example: threads A and B both see null; A takes the lock, creates the DAO and
    // leaves; B then finds the field set and returns A's object.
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
    // Follows the same pattern as distanceLatLongDao() and also locks on this, so creating either
    // DAO briefly blocks creation of the other.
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
