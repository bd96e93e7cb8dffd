package app.util;

/**
 * Tap throttle and navigation counters shared by the main menu rows and the Wi-Fi list rows.
 */
public final class ClickState {
    /**
     * Static, so the values live for the whole process, not per screen.
     */
    public static long lastClickTime;
    public static int clickCount;
    public static int personalClickCount;
}
