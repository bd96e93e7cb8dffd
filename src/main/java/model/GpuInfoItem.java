package model;

/**
 * One row of the phone details list: a name and its value.
 */
public final class GpuInfoItem {
    public final String name;
    public final String value;

    /**
     * Also used for saved networks, with the SSID as name and the password as value.
     */
    public GpuInfoItem(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
