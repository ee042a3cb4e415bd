/*
 * Supplies the Room database with its SQLite open helper, its invalidation tracker and its table
 * clearing for the single MelbeRo table. createOpenHelper wraps a delegate whose callbacks create,
 * drop, validate and open the schema at version 1. The identity hash it writes into
 * room_master_table is the same string handed to RoomOpenHelper. The invalidation tracker watches
 * MelbeRo only, and clearAllTables empties it off the main thread.
 */
package com.oblalio.fxcx.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import melbero.dao.MelbeRoDao;

/**
 * Written by hand in the shape Room 2.4's compiler gives a database: it creates and checks the
 * MelbeRo table, and Room.databaseBuilder loads it by the name RoomManager_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomManager_Impl extends RoomManager {

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version and matches version = 1 on RoomManager's @Database. The first
    // hash passed after this delegate must equal the one createAllTables writes into
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types follow the entity: Boolean isSave is stored as a NOT NULL INTEGER, the Long
        // id as an autoincrementing primary key, and the nullable strings as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MelbeRo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `time` TEXT, `inquiryResult` TEXT, `isSave` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // On later opens, RoomOpenHelper compares this stored hash with the expected one, and a
        // mismatch stops the database from opening.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '507e73625ef1c37e1eda0e7904d7db81')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `MelbeRo`");
        // Registered database callbacks hear of a destructive migration after the table is
        // dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // By the time onOpen reaches the callbacks, the connection is stored and change tracking
        // is already set up on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Rebuilds the expected table from the entity and reads the real one from SQLite. Any
        // difference in columns, types, nullability, primary key position, foreign keys or indices
        // fails the open with the Expected/Found text.
        final HashMap<String, TableInfo.Column> _columnsMelbeRo = new HashMap<String, TableInfo.Column>(5);
        // The arguments are name, type, not-null, position in the primary key (1 for id, 0 for the
        // rest), default value and source.
        _columnsMelbeRo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMelbeRo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMelbeRo.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMelbeRo.put("inquiryResult", new TableInfo.Column("inquiryResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMelbeRo.put("isSave", new TableInfo.Column("isSave", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMelbeRo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMelbeRo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMelbeRo = new TableInfo("MelbeRo", _columnsMelbeRo, _foreignKeysMelbeRo, _indicesMelbeRo);
        final TableInfo _existingMelbeRo = TableInfo.read(_db, "MelbeRo");
        if (! _infoMelbeRo.equals(_existingMelbeRo)) {
          return new RoomOpenHelper.ValidationResult(false, "MelbeRo(com.oblalio.fxcx.data.database.table.MelbeRo).\n"
                  + " Expected:\n" + _infoMelbeRo + "\n"
                  + " Found:\n" + _existingMelbeRo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "507e73625ef1c37e1eda0e7904d7db81", "4a43a789b0b389102e60f0b87366b95f");
    // The file name comes from the configuration, which is the "fxcx.db" given to
    // Room.databaseBuilder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only MelbeRo is watched; there are no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MelbeRo");
  }

  @Override
  public void clearAllTables() {
    // Deleting rows and vacuuming block, so a call on the main thread fails here at once.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // All rows are deleted in one transaction, so a failure rolls back and leaves the table
      // unchanged.
      _db.execSQL("DELETE FROM `MelbeRo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a WAL checkpoint and VACUUM shrink the file. VACUUM is skipped
      // while an outer transaction is still open, because SQLite refuses VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, since every column maps to a plain type.
    _typeConvertersMap.put(MelbeRoDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // There are no auto-migration specs and no auto-migrations, because the schema has only
    // version 1.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }
}
