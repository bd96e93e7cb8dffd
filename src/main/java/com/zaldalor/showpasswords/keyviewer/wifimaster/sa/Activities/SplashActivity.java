/*
 * Startup screen that starts a consent request while a fixed delay runs. onCreate gets a
 * ConsentConfig from AppComponent's consent factory, marks it requested under its lock, and runs a
 * ConsentTask on the loader's executor, passing SplashNavigator and ResultContract(25) as its two
 * callbacks. Independently, onResume posts NavigateRunnable with a 6000 ms delay and onPause
 * removes it. Leaving the foreground therefore cancels the pending step, and returning restarts
 * the full 6 seconds.
 */
package com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities;

import callback.ResultContract;
import callback.SplashNavigator;

import task.NavigateRunnable;

import consent.AppComponent;
import consent.ConfigFactory;
import consent.ConsentConfig;
import consent.ConsentLoader;
import consent.ConsentTask;
import consent.TaskExecutor;

import loader.InterstitialLoader;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.AppCompatButton;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.R;

import params.ConsentParams;

import base.ThemedContext;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends ThemedContext {
    public static final int DEFAULT_CODE = 0;
    public Handler handler;
    public NavigateRunnable navigateRunnable;
    public AppCompatButton skipButton;
    public InterstitialLoader adManager;

    @SuppressLint("VisibleForTests")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        adManager = new InterstitialLoader(this);

        ConsentParams consentParams = new ConsentParams(5);

        ConsentConfig manager = (ConsentConfig) ((ConfigFactory) AppComponent.get(this).consentFactory).create();
        SplashNavigator callback = new SplashNavigator(this, 4, manager);
        ResultContract failureCallback = new ResultContract(25);
        // mark the request and run it on the loader's executor
        synchronized (manager.lock) {
            // requested is set inside manager.lock so that other code holding the same lock sees
            // the flag consistently before the task is queued.
            manager.requested = true;
        }
        ConsentLoader loader = manager.loader;
        ConsentTask task = new ConsentTask(loader, this, consentParams, callback, failureCallback, 0);
        ((TaskExecutor) loader.executor).execute(task);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // handler and navigateRunnable are assigned in onResume, which always runs before onPause,
        // so they are set by the time they are used here.
        handler.removeCallbacks(navigateRunnable);
    }

    @Override
    public final void onResume() {
        super.onResume();
        navigateRunnable = new NavigateRunnable(this, 4);
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(navigateRunnable, 6000);
    }
}
