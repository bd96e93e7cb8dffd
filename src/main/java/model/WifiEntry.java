package model;

/**
 * A row of wifi_table: a saved network and its password.
 */
public final class WifiEntry {
    /**
     * Left 0 for a new row; the insert turns 0 into NULL so the database picks the id.
     */
    public int id;
    public final String ssid;
    public final String password;

    public WifiEntry(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
    }
}
