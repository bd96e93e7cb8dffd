package app.listener;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.SplashActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Ads.ApplicationClass;

/**
 * Kind 0 and every other kind only read a static value and return; nothing else happens here.
 */
public final class AppInitializer {
    public final int kind;

    public AppInitializer(int kind) {
        this.kind = kind;
    }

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
