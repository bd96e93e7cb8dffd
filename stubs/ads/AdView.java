// Stand-in for the Google Mobile Ads SDK (no network): the banner view, a blank light-grey placeholder.
package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private static final int PLACEHOLDER_COLOR = Color.rgb(0xDD, 0xDD, 0xDD);

    // Read by BannerAdView in this package: a paused or destroyed view delivers no load event.
    boolean paused;
    boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    // The placeholder takes the size in dp and a solid light-grey background; it is seen once the
    // loaded banner is put into its container.
    public void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        int width = Math.round(adSize.widthDp * density);
        int height = Math.round(adSize.heightDp * density);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            setLayoutParams(new ViewGroup.LayoutParams(width, height));
        } else {
            params.width = width;
            params.height = height;
            setLayoutParams(params);
        }
        setMinimumWidth(width);
        setMinimumHeight(height);
        setBackgroundColor(PLACEHOLDER_COLOR);
    }

    /**
     * Only marks the view, unlike Google's AdView, which also tears down the loaded ad.
     */
    public void destroy() {
        destroyed = true;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
