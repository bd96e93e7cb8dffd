package com.zaldalor.showpasswords.keyviewer.wifimaster.sa.RoomDb;

import data.InterstitialLoader;

import android.content.Context;

import x0.k_2;
import x0.l_2;

import y2.a_2;

/**
 * Process-wide single database named "WifiDatabase", built on the application context so no
 * activity is retained.
 */
public abstract class RoomDatabase extends l_2 {
    public static RoomDatabase instance;

    public abstract InterstitialLoader getWifiDao();

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized RoomDatabase getInstance(Context context) {
        if (instance == null) {
            k_2 builder = a_2.k(context.getApplicationContext(),
                            RoomDatabase.class, "WifiDatabase");
            builder.l = false;
            builder.m = true;
            builder.j = true;
            instance = (RoomDatabase) builder.b();
        }
        return instance;
    }

}
