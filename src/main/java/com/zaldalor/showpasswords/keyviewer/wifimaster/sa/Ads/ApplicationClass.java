/*
 * Process-wide setup and app-open ad trigger. On creation it seeds the shared ad cache with
 * default values, starts a remote-config fetch whose result goes to ConfigUpdater, and initializes
 * MobileAds only when the stored consent allows it. It then listens both to activity callbacks and
 * to the process lifecycle: onActivityStarted records the latest activity, and when the whole
 * process returns to the foreground onStart asks AppOpenAdManager to show an ad on that activity,
 * skipping SplashActivity.
 */
package com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Ads;

import callbacks.ConfigUpdater;
import callbacks.ReloadCallback;

import C3.k_2;

import D1.q_2;

import P2.j_2;
import P2.n_2;

import app.listener.AppInitializer;

import consent.AppComponent;
import consent.ConfigFactory;
import consent.ConsentConfig;
import consent.ConsentStore;

import app.ads.overlay.AppOpenAdManager;
import app.ads.overlay.AdCacheHolder;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.J;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.SplashActivity;

import i4.m_2;

import java.util.HashMap;
import java.util.concurrent.Executor;

import l4.b_2;
import l4.i;

import u3.f_2;

import y2.a_2;

public class ApplicationClass extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public AppOpenAdManager appOpenAdManager;
    /**
     * The last activity started while no app-open ad was showing; it stays null until the first
     * activity starts.
     */
    public Activity currentActivity;
    /**
     * Static flag checked by onStart; while it is true, returning to the foreground shows no ad.
     */
    public static boolean isAdShowing = false;

    @Override
    public void onCreate() {
        super.onCreate();


        // Every placement key starts as the string "true"; readers of this shared cache see these
        // defaults until something overwrites them.
        AdCacheHolder.cache.put("APP_OPEN", "true");


        AdCacheHolder.cache.put("SPLASH_INTER", "true");


        AdCacheHolder.cache.put("SAVE_WIFI_INTER", "true");
        AdCacheHolder.cache.put("PHONE_DETAILS_INTER", "true");

        AdCacheHolder.cache.put("QR_SCANNER_INTER", "true");


        AdCacheHolder.cache.put("CREATE_QR_INTER", "true");

        AdCacheHolder.cache.put("WIFI_LIST_INTER", "true");
        AdCacheHolder.cache.put("PASS_GENERATOR_INTER", "true");
        AdCacheHolder.cache.put("MAIN_BANNER", "true");
        AdCacheHolder.cache.put("PERSONAL_INTER", "true");
        AdCacheHolder.cache.put("PERSONAL_BANNER", "true");
        // The ad content keys hold the text "null", a string rather than a null reference, so
        // readers have to compare against that text.
        AdCacheHolder.cache.put("AD_IMG", "null");
        AdCacheHolder.cache.put("AD_TITLE", "null");
        AdCacheHolder.cache.put("AD_DESCRIPTION", "null");
        AdCacheHolder.cache.put("AD_PACKAGE_NAME", "null");

        f_2.f(this);

        b_2 remoteConfig = f_2.c().b(i.class).a();
        J minimumFetchInterval = new J();
        minimumFetchInterval.a = m4.f_2.i;
        J defaultConfigValues = new J();
        defaultConfigValues.a = minimumFetchInterval.a;
        i4.g_2 fetchTask = new i4.g_2(remoteConfig, 1, defaultConfigValues);
        Executor executor = remoteConfig.b;
        a_2.e(executor, fetchTask);
        m4.f_2 remoteConfigSettings = remoteConfig.e;
        long minimumFetchIntervalInSeconds = remoteConfigSettings.g.a.getLong("minimum_fetch_interval_in_seconds", minimumFetchInterval.a);
        // A copy of the settings' header map, so adding the BASE/1 fetch-type header leaves
        // remoteConfigSettings.h unchanged.
        HashMap hashMap = new HashMap(remoteConfigSettings.h);
        hashMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        P2.r_2 configTask = remoteConfigSettings.e.b().f(remoteConfigSettings.c, new E3.a_2(remoteConfigSettings, minimumFetchIntervalInSeconds, hashMap)).k(k_2.INSTANCE, new m_2(2)).k(executor, new l4.a_2(remoteConfig));
        // ConfigUpdater gets the remote config and is attached below as a listener on the last
        // task of the fetch chain.
        ConfigUpdater configUpdater = new ConfigUpdater(this, 5, remoteConfig);
        q_2 taskExecutor = j_2.a;
        configTask.b.j(new n_2(taskExecutor, configUpdater));
        configTask.q();
        ConsentConfig consentInformation = (ConsentConfig) ((ConfigFactory) AppComponent.get(this).consentFactory).create();
        ConsentStore consentStore = consentInformation.store;
        SharedPreferences preferences = consentStore.prefs;
        // Ads are only initialized when the stored consent allows requesting them
        boolean canRequestAds = false;
        // A stored misconfigured-publisher flag allows ads regardless of consent. Otherwise the
        // status counts as 0 unless consent was requested: requested with a stored status of 3
        // gives true, while an unrequested state with a stored 1 still yields 0 and MobileAds is
        // not initialized.
        if (!preferences.getBoolean("is_pub_misconfigured", false)) {
            boolean consentReady;
            synchronized (consentInformation.lock) {
                consentReady = consentInformation.requested;
            }
            int consentStatus;
            if (!consentReady) {
                consentStatus = 0;
            } else {
                consentStatus = consentStore.prefs.getInt("consent_status", 0);
            }
            if (consentStatus == 1 || consentStatus == 3) {
                canRequestAds = true;
            }
        } else {
            canRequestAds = true;
        }
        if (canRequestAds) {
            MobileAds.a(this, new AppInitializer(1));
        }


        // Both registrations feed this class: activity callbacks keep currentActivity current, and
        // the process observer's onStart shows the ad. appOpenAdManager, assigned next, has to
        // exist before any activity starts, because onActivityStarted reads its isShowing.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Initialize AppOpenAdManager
        appOpenAdManager = new AppOpenAdManager(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // Runs when the process as a whole comes to the foreground, not for each activity; a
        // splash screen in front gets no ad.
        if (!isAdShowing) {
            if (currentActivity instanceof SplashActivity) {

            } else {
                showInsert(currentActivity);
            }

        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {


    }


    private void showInsert(Activity activity) {

        showCurrentAd(activity);

    }

    @Override
    public void onCreate(LifecycleOwner owner) {


    }


    @Override
    public void onResume(LifecycleOwner owner) {


    }

    @Override
    public void onPause(LifecycleOwner owner) {


    }

    @Override
    public void onDestroy(LifecycleOwner owner) {


    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {


    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While the app-open ad is showing, started activities are not recorded, so
        // currentActivity keeps the last activity from before the ad.
        if (!appOpenAdManager.isShowing)
            currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {


    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {


    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    void showCurrentAd(Activity activity) {
        appOpenAdManager.showAdIfAvailable(activity, new ReloadCallback(19));
    }
}
