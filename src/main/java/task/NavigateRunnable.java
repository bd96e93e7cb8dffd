package task;

import app.listener.ClickDispatcher;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.SplashActivity;

/**
 * Runs the splash navigation (ClickDispatcher case 2) once the splash delay is over.
 */
public final class NavigateRunnable implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public NavigateRunnable(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A null view is passed because no tap triggered this; case 2 is the splash navigation.
        new ClickDispatcher(activity, 2).onClick(null);
    }
}
