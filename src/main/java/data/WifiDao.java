/*
 * Holds the database and the insert adapter for wifi_table. The adapter's query and bind method
 * turn a WifiEntry into one row insert. Other queries are run by the callers.
 */
package data;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.RoomDb.RoomDatabase_Impl;

import model.WifiEntry;

/**
 * The Wi-Fi DAO: the database it runs on and the insert statement of wifi_table; its queries are
 * run by the callers.
 */
public final class WifiDao {
    public final RoomDatabase_Impl database;
    public final EntityInsertionAdapter<WifiEntry> insertAdapter;

    public WifiDao(RoomDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<WifiEntry>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0, the value of a WifiEntry not yet saved, into
                // NULL, so AUTOINCREMENT assigns the id. OR ABORT makes an insert that clashes
                // with an existing id fail instead of replacing the row.
                return "INSERT OR ABORT INTO `wifi_table` (`id`,`ssid`,`password`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, WifiEntry entry) {
                // Placeholder 1 is the id. Any id other than 0 is inserted as given.
                statement.bindLong(1, entry.id);
                // Null fields are bound as SQL NULL, which the nullable ssid and password TEXT
                // columns accept.
                if (entry.ssid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entry.ssid);
                }
                if (entry.password == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entry.password);
                }
            }
        };
    }
}
