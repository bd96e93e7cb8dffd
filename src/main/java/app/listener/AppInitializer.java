package app.listener;

import com.google.android.gms.ads.MobileAds;

/**
 * Told when the ads SDK has started; nothing is left to do then, whatever the kind.
 */
public final class AppInitializer implements MobileAds.InitListener {
    public final int kind;

    public AppInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void initialize() {
    }
}
