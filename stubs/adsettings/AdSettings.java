// Stand-in for the Google Mobile Ads SDK (no network): an internal part the app's ads registry holds, declaration only.
package adsettings;

public class AdSettings {
    public static final AdSettings INSTANCE = new AdSettings();
}
