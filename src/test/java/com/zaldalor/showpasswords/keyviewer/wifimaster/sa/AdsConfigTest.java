/*
 * Robolectric tests of the ad setup. They cover remote config flags replacing defaults at most
 * once per fetch interval, the main banner following its flag, ads starting only when the stored
 * consent allows, and the app-open ad loading on one return and showing on the next. LateStart
 * delays the app's startup, so a test can first set the config server and the consent preferences,
 * then call start() once or more.
 */
package com.zaldalor.showpasswords.keyviewer.wifimaster.sa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import app.ads.overlay.AdCacheHolder;
import app.ads.overlay.AppOpenAdManager;

import com.google.android.gms.internal.ads.a6;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.MainActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.SplashActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Ads.ApplicationClass;

import consent.AppComponent;
import consent.ConfigFactory;
import consent.ConsentConfig;

import java.util.concurrent.TimeUnit;

import m4.RemoteConfigServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Runs on Robolectric, so activities, shared preferences and the connectivity service work without
 * a device.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsConfigTest {
    /** The app, started when the test has set the console and the stored consent. */
    public static class LateStart extends ApplicationClass {
        /**
         * Empty, so nothing starts until the test calls start().
         */
        @Override
        public void onCreate() {
        }

        void start() {
            super.onCreate();
        }
    }

    @Rule
    public final TestRule process = AppDriver.process();

    @Test
    @Config(application = LateStart.class)
    public void fetchedFlagsReplaceTheDefaultsAtMostOncePerInterval() {
        LateStart app = (LateStart) RuntimeEnvironment.getApplication();
        // The server returns MAIN_BANNER "false" and a key the app does not know.
        RemoteConfigServer.parameters.put("MAIN_BANNER", "false");
        RemoteConfigServer.parameters.put("UNKNOWN_KEY", "x");
        app.start();
        // The fetch completes asynchronously, so the test waits for the new value instead of
        // checking right away.
        AppDriver.waitFor(() -> "false".equals(AdCacheHolder.cache.get("MAIN_BANNER")));
        // A flag the server leaves out keeps its default "true".
        assertEquals("true", AdCacheHolder.cache.get("SPLASH_INTER"));
        // Keys absent from the defaults are never added to the cache.
        assertFalse(AdCacheHolder.cache.containsKey("UNKNOWN_KEY"));
        MainActivity main = AppDriver.launch(MainActivity.class);
        AppDriver.idle(0);
        // With MAIN_BANNER "false", the banner container stays empty.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.banner_main)).getChildCount());

        // within the minimum interval the config fetched before is served again
        RemoteConfigServer.parameters.put("PERSONAL_INTER", "false");
        // A second start within the interval serves the earlier config, so PERSONAL_INTER keeps
        // "true".
        app.start();
        AppDriver.waitFor(() -> "false".equals(AdCacheHolder.cache.get("MAIN_BANNER")));
        assertEquals("true", AdCacheHolder.cache.get("PERSONAL_INTER"));

        // the last fetch was 13 hours ago
        app.getSharedPreferences("frc_settings", 0).edit().putLong("last_fetch_time_in_millis", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(13)).commit();
        app.start();
        // The new fetch delivers PERSONAL_INTER "false".
        AppDriver.waitFor(() -> "false".equals(AdCacheHolder.cache.get("PERSONAL_INTER")));
    }

    @Test
    public void bannerShowsWhenItsFlagIsOn() {
        MainActivity main = AppDriver.launch(MainActivity.class);
        AppDriver.idle(0);
        ViewGroup banner = main.findViewById(R.id.banner_main);
        // With the default flags, the banner container holds exactly one AdView.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof ads.AdView);
    }

    @Test
    @Config(application = LateStart.class)
    public void adsStartOnlyWhenStoredConsentAllows() {
        LateStart app = (LateStart) RuntimeEnvironment.getApplication();
        SharedPreferences consentPrefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        ConsentConfig consent = (ConsentConfig) ((ConfigFactory) AppComponent.get(app).consentFactory).create();

        // Status 1 is stored while consent was never requested.
        consentPrefs.edit().putInt("consent_status", 1).commit();
        app.start();
        // The ads SDK is checked after each start.
        assertFalse("status counts only once consent was requested", AppDriver.adsStarted());

        consent.requested = true;
        // Even with consent requested, status 2 does not start ads.
        consentPrefs.edit().putInt("consent_status", 2).commit();
        app.start();
        assertFalse(AppDriver.adsStarted());

        // Status 3 with consent requested does start them.
        consentPrefs.edit().putInt("consent_status", 3).commit();
        app.start();
        assertTrue(AppDriver.adsStarted());

        // The SDK's started state is reset, so this case proves its own start.
        com.google.android.gms.ads.MobileAds.initialized = false;
        consent.requested = false;
        // With consent not requested but is_pub_misconfigured set, ads still start.
        consentPrefs.edit().putBoolean("is_pub_misconfigured", true).commit();
        app.start();
        assertTrue(AppDriver.adsStarted());
    }

    @Test
    public void appOpenAdLoadsOnOneReturnAndShowsOnTheNext() {
        ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();
        AppOpenAdManager manager = app.appOpenAdManager;

        // Nothing is loaded over the splash.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        AppDriver.idle(0);
        assertNull("nothing over the splash", manager.loadedAd);
        // Leaving the splash is not enough to load an ad.
        splash.pause().stop();
        AppDriver.idle(1000);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.idle(0);
        // Opening MainActivity loads the first ad without showing it.
        a6 first = manager.loadedAd;
        assertNotNull(first);
        assertFalse(manager.isShowing);

        backAndForth(main);
        // The return shows the loaded ad.
        assertTrue(manager.isShowing);
        AppDriver.idle(0);
        assertFalse(manager.isShowing);
        assertNotNull(manager.loadedAd);
        // Once the ad closes, the manager loads a different one.
        assertNotSame("the closed ad is replaced", first, manager.loadedAd);

        // flag off: no ad on return
        AdCacheHolder.cache.put("APP_OPEN", "false");
        backAndForth(main);
        assertFalse(manager.isShowing);

        // an ad older than four hours is replaced instead of shown
        AdCacheHolder.cache.put("APP_OPEN", "true");
        a6 old = manager.loadedAd;
        // Moving loadTime back 5 hours makes the ad older than the four-hour limit, so the return
        // replaces it and does not show it.
        manager.loadTime -= TimeUnit.HOURS.toMillis(5);
        backAndForth(main);
        assertFalse(manager.isShowing);
        AppDriver.idle(0);
        assertNotSame(old, manager.loadedAd);

        // a failed load leaves no ad, and the next return tries again
        manager.loadedAd = null;
        // With no active network, the next load fails.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        backAndForth(main);
        // The return with no ad starts a load.
        assertTrue(manager.isLoading);
        AppDriver.idle(0);
        assertFalse(manager.isLoading);
        // The failed load ends without leaving an ad.
        assertNull(manager.loadedAd);
    }

    /** The app goes to the background and comes back to the same screen. */
    private static void backAndForth(ActivityController<MainActivity> main) {
        // The screen is stopped, time passes, and the same screen is restarted and resumed, which
        // counts as one return from the background.
        main.pause().stop();
        AppDriver.idle(1000);
        main.restart();
        main.resume();
    }
}
