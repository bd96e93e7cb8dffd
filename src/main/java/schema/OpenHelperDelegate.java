/*
 * Room open-helper delegate for schema version 1. createAllTables makes wifi_table and Room's
 * master table and stores the identity hash. dropAllTables removes only wifi_table. Validation
 * always reports success.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.RoomDb.RoomDatabase_Impl;

/**
 * Schema version 1 of the database: wifi_table and Room's master table.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final RoomDatabase_Impl database;

    public OpenHelperDelegate(RoomDatabase_Impl database) {
        // The version Room compares with the stored database version when deciding whether to
        // create, migrate or open.
        super(1);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // AUTOINCREMENT keeps ids rising and never reuses the id of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wifi_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ssid` TEXT, `password` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room keeps the schema identity hash in the row with id 42 and compares it on open
        // against the hash it expects.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{"7bc3d030752b7f75646dcb0a90315b17"});
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Only wifi_table is dropped. room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `wifi_table`");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Always valid: no column of an existing wifi_table is checked.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
