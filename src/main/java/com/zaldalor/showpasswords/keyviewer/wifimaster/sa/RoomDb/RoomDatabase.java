/*
 * Gives one shared Room database, stored as WifiDatabase, per process and declares the abstract
 * WifiDao accessor.
 */
package com.zaldalor.showpasswords.keyviewer.wifimaster.sa.RoomDb;

import data.WifiDao;

import android.content.Context;

import androidx.room.Room;

public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    public static RoomDatabase instance;

    public abstract WifiDao getWifiDao();

    /**
     * Synchronized so that racing first calls build only one instance; the application context
     * keeps no activity alive.
     */
    public static synchronized RoomDatabase getInstance(Context context) {
        if (instance == null) {
            androidx.room.RoomDatabase.Builder<RoomDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                            RoomDatabase.class, "WifiDatabase");
            // On a version change with no migration, the tables are dropped and recreated, and
            // saved rows are lost.
            builder.fallbackToDestructiveMigration();
            builder.allowMainThreadQueries();
            instance = builder.build();
        }
        return instance;
    }

}
