/*
 * Builds one eagerly created registry of ad components and holds them in public final fields. The
 * constructor creates each component in turn, chooses the factory class by the device's Android
 * API level and sets starting values on the config, the timed loader and the state holder. The
 * singleton is the single instance created here, and its references never change after
 * construction, though the objects they point to can still be changed.
 */
package app.ads.registry;

import adstate.AdStateHolder;

import adinternal.AdBridge;
import adinternal.AdFactory;
import adinternal.Delegate;
import adinternal.TimedLoader;

import adcomponents.AdContext;
import adcomponents.AdHolder;
import adcomponents.AdFactoryApi24;
import adcomponents.AdFactoryApi26;
import adcomponents.AdFactoryApi28;
import adcomponents.AdFactoryApi30;
import adcomponents.AdTimer;

import android.os.Build;

import com.google.android.gms.internal.ads.Gd;
import com.google.android.gms.internal.ads.Nt;
import com.google.android.gms.internal.ads.O7;
import com.google.android.gms.internal.ads.Si;
import com.google.android.gms.internal.ads.W9;
import com.google.android.gms.internal.ads.n6;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.ads.w1_2;

import adpolicy.AdPolicy;

import adbuilder.RequestBuilder;

import options.AdRequestOptions;

public final class AdsRegistry {

    /**
     * Created when the class is first initialised, so every component is built at that moment.
     */
    public static final AdsRegistry INSTANCE = new AdsRegistry();

    public final Delegate firstDelegate;
    public final Delegate secondDelegate;
    public final AdHolder adHolder;
    public final W9 adListener;
    public final AdFactory adFactory;
    public final RequestBuilder requestBuilder;
    public final Gd adSource;
    public final adcomponents.AdConfig adConfig;
    public final n6 adRequest;
    public final adsettings.AdSettings adSettings;
    public final TimedLoader adLoader;
    public final w1_2 adCache;
    public final O7 adEventSink;
    public final AdTimer adTimer;
    public final Nt adTracker;
    public final W9 adDispatcher;
    public final AdPolicy adPolicy;
    public final admetrics.AdMetrics adMetrics;
    public final AdStateHolder adStateHolder;
    public final AdBridge adBridge;
    public final W9 adExecutor;
    public final AdRequestOptions adPreferences;
    public final Si adValidator;
    public final od adNetwork;
    public final AdContext adContext;
    public final se adFormatter;
    public final W9 adReporter;

    public AdsRegistry() {
        firstDelegate = new Delegate(18);
        secondDelegate = new Delegate(19);
        adHolder = new AdHolder();
        adListener = new W9(24);
        // The factory class is picked by API level: 30 or higher gives AdFactoryApi30, then 28, 26
        // and 24 in turn, and anything older gets the base AdFactory; a device on API 29, for
        // example, gets AdFactoryApi28.
        adFactory = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new AdFactoryApi30(20) : Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new AdFactoryApi28(20) : Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new AdFactoryApi26(20) : Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? new AdFactoryApi24(20) : new AdFactory(20);
        requestBuilder = new RequestBuilder(6);
        adSource = new Gd();
        adConfig = new adcomponents.AdConfig();
        // The config starts unmuted at full volume (1.0f).
        adConfig.muted = false;
        adConfig.volume = 1.0f;
        adRequest = new n6(0);
        // This field points to the shared AdSettings instance; it is not a fresh object.
        adSettings = adsettings.AdSettings.INSTANCE;
        adLoader = new TimedLoader(2, false);
        // The loader's timestamp is set to 0 after construction.
        adLoader.timestamp = 0L;
        adCache = new w1_2(28);
        adEventSink = new O7();
        adTimer = new AdTimer();
        adTracker = new Nt(9);
        adDispatcher = new W9(17);
        adPolicy = new AdPolicy(6);
        adStateHolder = new AdStateHolder();
        // The state holder starts inactive, with its state, source, target and result references
        // all null.
        adStateHolder.state = null;
        adStateHolder.active = false;
        adStateHolder.source = null;
        adStateHolder.target = null;
        adStateHolder.result = null;
        adMetrics = new admetrics.AdMetrics();
        adBridge = new AdBridge(19);
        adExecutor = new W9(9);
        adPreferences = new AdRequestOptions(21);
        adValidator = new Si(19);
        adNetwork = new od();
        adContext = new AdContext();
        adFormatter = new se();
        adReporter = new W9(19);
    }
}
