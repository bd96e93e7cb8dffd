package com.zaldalor.showpasswords.keyviewer.wifimaster.sa.RoomDb;

import B0.d_2;

import schema.OpenHelperDelegate;

import data.InterstitialLoader;

import Y1.r_2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o5.g_2;

import x0.h_2;

/**
 * Generated binding for the database: open helper, invalidation tracker and the lazily created
 * DAO.
 */
public final class RoomDatabase_Impl extends RoomDatabase {
  public volatile InterstitialLoader _wifiDao;

  @Override
  public final d_2 e(x0.b_2 config) {
    // The two hashes identify the schema; the open callback compares them against the stored
    // database to detect changes.
    final r_2 _openCallback = new r_2(config, new OpenHelperDelegate(this), "7bc3d030752b7f75646dcb0a90315b17", "1e919edba1fcce8e29e0e921a44a5fa1");
    final Context context = config.a;
    g_2.e(context, "context");
    final B0.b_2 _sqliteConfig = new B0.b_2(context, config.b, _openCallback, false);
    final d_2 _helper = config.c.c(_sqliteConfig);
    return _helper;
  }

  @Override
  public final h_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks only "wifi_table"; there are no views or shadow tables to map.
    return new h_2(this, _shadowTablesMap, _viewTables, "wifi_table");
  }

  @Override
  public final List f(LinkedHashMap autoMigrationSpecsMap) {
    final List<Object> _autoMigrations = new ArrayList<Object>();
    return _autoMigrations;
  }

  @Override
  public final Set h() {
    final Set<Class<?>> _autoMigrationSpecs = new HashSet<Class<?>>();
    return _autoMigrationSpecs;
  }

  @Override
  public final Map i() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty converter list; it needs no type converters.
    _typeConvertersMap.put(InterstitialLoader.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final InterstitialLoader getWifiDao() {
    // Double-checked locking; the volatile field makes the unlocked read see a fully constructed
    // DAO.
    if (_wifiDao != null) {
      return _wifiDao;
    } else {
      synchronized(this) {
        if(_wifiDao == null) {
          _wifiDao = new InterstitialLoader(this);
        }
        return _wifiDao;
      }
    }
  }
}
