package callback;

import app.listener.AppInitializer;

import com.google.android.gms.ads.MobileAds;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.SplashActivity;

import consent.ConsentConfig;
import consent.UpdateSuccessListener;

/**
 * Consent update success on the splash (kind 4): the ads SDK starts once the stored consent
 * allows ad requests.
 */
public final class SplashNavigator implements UpdateSuccessListener {
    public final SplashActivity activity;
    public final int kind;
    public final ConsentConfig consent;

    public SplashNavigator(SplashActivity activity, int kind, ConsentConfig consent) {
        // kind is only stored; this class acts the same for every kind.
        this.activity = activity;
        this.kind = kind;
        this.consent = consent;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // When ad requests are not allowed, nothing is started here.
        if (consent.canRequestAds()) {
            MobileAds.a(activity, new AppInitializer(0));
        }
    }
}
