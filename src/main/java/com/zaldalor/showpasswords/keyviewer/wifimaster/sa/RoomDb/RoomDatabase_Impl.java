/*
 * Concrete Room database that builds the SQLite open helper from Room's configuration, tracks
 * changes to its single table wifi_table, and creates one WifiDao per database instance on first
 * use. Schema creation and checks go through OpenHelperDelegate, wrapped by RoomOpenHelper as the
 * open callback. It declares no auto-migrations, and WifiDao needs no type converters.
 */
package com.zaldalor.showpasswords.keyviewer.wifimaster.sa.RoomDb;

import schema.OpenHelperDelegate;

import data.WifiDao;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class RoomDatabase_Impl extends RoomDatabase {
  public volatile WifiDao _wifiDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this), "7bc3d030752b7f75646dcb0a90315b17", "1e919edba1fcce8e29e0e921a44a5fa1");
    final Context context = config.context;
    Intrinsics.checkNotNullParameter(context, "context");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
    // The helper comes from the factory held in config, so the factory chosen when the database
    // was built decides the SQLite implementation.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only wifi_table is tracked for changes; the empty maps mean there are no shadow tables and
    // no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "wifi_table");
  }

  @Override
  public final void clearAllTables() {
    super.assertNotMainThread();
    // The delete runs inside a transaction; endTransaction in finally commits only if
    // setTransactionSuccessful was reached, and otherwise the rows stay.
    beginTransaction();
    try {
      getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `wifi_table`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecsMap) {
    final List<Object> _autoMigrations = new ArrayList<Object>();
    return _autoMigrations;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final Set<Class<?>> _autoMigrationSpecs = new HashSet<Class<?>>();
    return _autoMigrationSpecs;
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WifiDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final WifiDao getWifiDao() {
    // Double-checked lazy creation: the volatile field lets later calls skip the lock, and the
    // second null check inside the lock stops two first callers from each building a WifiDao.
    if (_wifiDao != null) {
      return _wifiDao;
    } else {
      synchronized(this) {
        if(_wifiDao == null) {
          _wifiDao = new WifiDao(this);
        }
        return _wifiDao;
      }
    }
  }
}
