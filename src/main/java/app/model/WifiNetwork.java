package app.model;

/**
 * A network found by the Wi-Fi scan.
 */
public final class WifiNetwork {
    public final String ssid;

    /**
     * ssid is kept as the scan reports it and may be empty for a hidden network.
     */
    public WifiNetwork(String ssid) {
        this.ssid = ssid;
    }
}
