/*
 * After a remote config fetch-and-activate, copies the fetched values into the shared flag cache.
 * Only keys the cache already holds are updated, so the defaults define which flags exist.
 */
package callbacks;

import app.ads.overlay.AdCacheHolder;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Ads.ApplicationClass;

import java.util.ArrayList;
import java.util.Map;

import l4.b_2;

import P2.OnCompleteListener;
import P2.r_2;

/**
 * Remote config fetch-and-activate listener (kind 5): each cached flag that the activated config
 * holds replaces the default; the others stay.
 */
public final class ConfigUpdater implements OnCompleteListener {
    public final ApplicationClass app;
    public final int kind;
    public final b_2 remoteConfig;

    public ConfigUpdater(ApplicationClass app, int kind, b_2 remoteConfig) {
        this.app = app;
        this.kind = kind;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onComplete(r_2 task) {
        // A failed task leaves every cached flag at its current value.
        if (!task.isSuccessful()) {
            return;
        }
        Map<String, String> values = remoteConfig.getAll();
        // The loop walks a snapshot of the keys. For example, if MAIN_BANNER defaults to "true"
        // and the config holds MAIN_BANNER "false" and UNKNOWN_KEY "x", MAIN_BANNER becomes
        // "false" and UNKNOWN_KEY is never added.
        for (Object key : new ArrayList(AdCacheHolder.cache.keySet())) {
            if (values.containsKey(key)) {
                AdCacheHolder.cache.put(key, values.get(key));
            }
        }
    }
}
