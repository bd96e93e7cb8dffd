/*
 * Robolectric tests of the launch path. On a first run the splash moves to the terms screen after
 * a delay, and once terms are accepted it moves to the main screen instead; pausing the splash
 * holds that move back. NavigateRunnable shows the splash interstitial dialog and then opens the
 * main screen, whether the ad loads, fails offline or is switched off by the SPLASH_INTER flag.
 * The consent answer starts ads only when the device is online. AppDriver.started yields the
 * intent of a started activity, or null.
 */
package com.zaldalor.showpasswords.keyviewer.wifimaster.sa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import app.ads.overlay.AdCacheHolder;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.MainActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.SplashActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.TermsActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Ads.ApplicationClass;

import consent.AppComponent;
import consent.ConfigFactory;
import consent.ConsentConfig;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import task.NavigateRunnable;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private Application app;

    @Rule
    public final TestRule process = AppDriver.process();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * The preferences file in which acceptance of the terms is kept under
     * termsAndConditionsPreferences.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences("Preferences", 0);
    }

    /**
     * Gives the class name of the intent's target component; call it only with a non-null intent.
     */
    private static String name(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * Clearing the active network info makes the device look offline to any code that asks the
     * ConnectivityManager.
     */
    private void offline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Waits until the consent thread has run what the splash queued, then delivers its answer. */
    private void consentDone() throws InterruptedException {
        // Reaches the consent loader's executor through the app's AppComponent.
        ConsentConfig consent = (ConsentConfig) ((ConfigFactory) AppComponent.get(app).consentFactory).create();
        CountDownLatch latch = new CountDownLatch(1);
        ((Executor) consent.loader.executor).execute(latch::countDown);
        // The five-second bound fails the test rather than letting it hang if the executor never
        // reaches the countdown.
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        AppDriver.idle(0);
    }

    @Test
    public void firstRunShowsTermsAndAcceptingThemOpensMain() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = AppDriver.launch(launcher);
        // Nothing has started after 5900 of idle time, but the terms screen has started after 100
        // more. So the splash waits more than 5900 and at most 6000.
        AppDriver.idle(5900);
        assertNull(AppDriver.started());
        AppDriver.idle(100);
        Intent next = AppDriver.started();
        assertEquals(TermsActivity.class.getName(), name(next));
        assertTrue(splash.isFinishing());

        TermsActivity terms = AppDriver.launch(next);
        terms.findViewById(R.id.TermsActivity_ok_button).performClick();
        // The empty default makes a missing key fail here rather than pass.
        assertEquals("Accepted", prefs().getString("termsAndConditionsPreferences", ""));
        assertEquals(MainActivity.class.getName(), name(AppDriver.started()));
        assertTrue(terms.isFinishing());

        // a later run goes to the main screen, here through the splash interstitial
        splash = AppDriver.launch(launcher);
        // With Accepted stored, the same launcher intent ends at MainActivity after 6000 of idle
        // time.
        AppDriver.idle(6000);
        assertEquals(MainActivity.class.getName(), name(AppDriver.started()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashEarlyCancelsTheNavigation() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        AppDriver.idle(3000);
        // After a pause at 3000, no screen starts even after 10000 more; once resumed, the terms
        // screen starts within 6000.
        controller.pause();
        AppDriver.idle(10000);
        assertNull(AppDriver.started());
        controller.resume();
        AppDriver.idle(6000);
        assertEquals(TermsActivity.class.getName(), name(AppDriver.started()));
    }

    @Test
    public void splashInterstitialShowsThenMainOpensWhetherItLoadsOrNot() {
        // commit writes synchronously, so the splash already sees the terms as accepted when it
        // decides where to go.
        prefs().edit().putString("termsAndConditionsPreferences", "Accepted").commit();
        SplashActivity splash = AppDriver.launch(SplashActivity.class);
        // Runs the navigation step at once instead of waiting for the splash delay.
        new NavigateRunnable(splash, 4).run();
        assertTrue(splash.adManager.dialog.isShowing());
        assertTrue(ApplicationClass.isAdShowing);
        assertNull(AppDriver.started());
        // Until the main looper idles, the interstitial dialog stays up, isAdShowing is true and
        // nothing has started.
        AppDriver.idle(0);
        assertEquals(MainActivity.class.getName(), name(AppDriver.started()));
        assertTrue(splash.isFinishing());
        assertFalse(splash.adManager.dialog.isShowing());
        assertFalse(ApplicationClass.isAdShowing);

        // no network: the ad fails to load and the main screen still opens
        offline();
        splash = AppDriver.launch(SplashActivity.class);
        new NavigateRunnable(splash, 4).run();
        AppDriver.idle(0);
        assertEquals(MainActivity.class.getName(), name(AppDriver.started()));
        assertTrue(splash.isFinishing());
        assertFalse(ApplicationClass.isAdShowing);

        // flag off: straight to the main screen
        AdCacheHolder.cache.put("SPLASH_INTER", "false");
        splash = AppDriver.launch(SplashActivity.class);
        new NavigateRunnable(splash, 4).run();
        // With the flag off no idle is needed: MainActivity is started during run itself and no
        // dialog appears.
        assertEquals(MainActivity.class.getName(), name(AppDriver.started()));
        assertTrue(splash.isFinishing());
        assertFalse(splash.adManager.dialog.isShowing());
    }

    @Test
    public void consentSuccessStartsAdsAndFailureDoesNothing() throws Exception {
        offline();
        AppDriver.launch(SplashActivity.class);
        consentDone();
        assertFalse(AppDriver.adsStarted());
        // Offline, the consent answer fails: ads do not start and no consent_status is written to
        // the default preferences file.
        assertFalse(app.getSharedPreferences(app.getPackageName() + "_preferences", 0).contains("consent_status"));

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        AppDriver.launch(SplashActivity.class);
        consentDone();
        // Online, consent_status is stored as 1 and ads start; the default of 0 makes a missing
        // value fail.
        assertEquals(1, app.getSharedPreferences(app.getPackageName() + "_preferences", 0).getInt("consent_status", 0));
        assertTrue(AppDriver.adsStarted());
    }
}
