package app.listener;

import com.google.android.gms.ads.MobileAds;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.SplashActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Ads.ApplicationClass;

/**
 * Kind 0 and every other kind only read a static value and return; nothing else happens here.
 */
public final class AppInitializer implements MobileAds.InitListener {
    public final int kind;

    public AppInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void initialize() {
        switch (this.kind) {
            case 0:
                int defaultCode = SplashActivity.DEFAULT_CODE;
                return;
            default:
                boolean adShowing = ApplicationClass.isAdShowing;
                return;
        }
    }
}
