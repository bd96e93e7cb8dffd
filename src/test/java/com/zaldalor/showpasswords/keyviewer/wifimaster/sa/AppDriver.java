package com.zaldalor.showpasswords.keyviewer.wifimaster.sa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import app.util.ClickState;

import com.google.android.gms.ads.MobileAds;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.CreateActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Ads.ApplicationClass;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.RoomDb.RoomDatabase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import m4.RemoteConfigServer;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app the way the system would: threads, clock, started screens. */
public final class AppDriver {
    /**
     * Android creates the manifest's providers when the process starts; the host creates them only
     * when asked, and keeps the startup library's singleton from an earlier test's process.
     */
    public static void startProcess() {
        try {
            // Without clearing the library's singleton, the provider below would reuse the earlier
            // test's instance, which already counts its initializers as run, so they would not run
            // for this test's Application.
            Field instance = AppInitializer.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Application app = RuntimeEnvironment.getApplication();
        // Acquiring a client is what makes the host create the startup provider, and its creation
        // is what runs the initializers. The client is closed at once because only that creation
        // matters.
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".androidx-startup").close();
    }

    /**
     * The process lifecycle is a static that outlives each test's app: at the end of a test it is
     * put back to a process with no screen started and no observer, for the next test's app.
     */
    public static void endProcess() {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // The Application registered itself as an observer of the process lifecycle. Left in
        // place, the next test's process events would also reach this test's discarded app.
        owner.getLifecycle().removeObserver((LifecycleObserver) RuntimeEnvironment.getApplication());
        try {
            // Zero counters and both "sent" flags true are the state of a process with no screen
            // started or resumed. These are private fields, so if they are renamed, this fails
            // with an AssertionError rather than being silently skipped.
            for (String name : new String[]{"startedCounter", "resumedCounter", "pauseSent", "stopSent"}) {
                Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
                field.setAccessible(true);
                if (field.getType() == int.class) {
                    field.setInt(owner, 0);
                } else {
                    field.setBoolean(owner, true);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Stepping back down to CREATED dispatches the stop events, so the next test's first
        // started screen raises ON_START again. A registry still below CREATED is left alone.
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        }
    }

    /** Each test runs in a fresh process: reset before it, the process lifecycle put back after. */
    public static TestRule process() {
        return new ExternalResource() {
            @Override
            protected void before() {
                reset();
            }

            @Override
            protected void after() {
                // ExternalResource runs after() even when the test fails, so a failing test still
                // hands a clean lifecycle to the next one.
                endProcess();
            }
        };
    }

    /** Statics outlive the fresh Application of each test; clear what the tests rely on. */
    public static void reset() {
        startProcess();
        RoomDatabase.instance = null;
        // These counters decide which taps are dropped as repeats and which navigations show an
        // ad. Values left by an earlier test would shift every count.
        ClickState.lastClickTime = 0;
        ClickState.clickCount = 0;
        ClickState.personalClickCount = 0;
        ApplicationClass.isAdShowing = false;
        RemoteConfigServer.parameters.clear();
        MobileAds.initialized = false;
        // taps within 300 ms of time zero would be dropped as repeats
        idle(1000);
    }

    /** Lets simulated time pass on the main thread. */
    public static void idle(long millis) {
        // Only the paused main looper's clock moves, running the tasks that fall due within the
        // span. Background threads get no time from this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main thread until the condition holds, giving background threads real time. */
    public static void waitFor(BooleanSupplier condition) {
        // 500 rounds of 10 ms sleep give background threads about five seconds of real time before
        // the test fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle and check catch a condition met during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    /** The last screen started since the previous call, or null. */
    public static Intent started() {
        Intent last = null;
        // Each call pops the queue. Draining it keeps only the newest start and leaves the queue
        // empty, so calling this before an action discards starts that came earlier.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }

    /** Starts the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        // Only explicit intents work here. An intent without a component fails before any screen
        // is built.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the screen through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Every text shown under a view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is INVISIBLE or GONE contributes nothing, and neither do any of its
        // children.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The QR code as a camera sees it on screen: four pixels a module, with a white border. */
    public static Bitmap frame(Bitmap code) {
        // For example, a 25×25 code becomes (25 + 2×8) × 4 = 164 pixels square, with a white
        // margin 32 pixels wide on each side.
        int scale = 4;
        int border = 8;
        int width = (code.getWidth() + 2 * border) * scale;
        int height = (code.getHeight() + 2 * border) * scale;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Integer division maps each output pixel to a module. Border pixels get
                // coordinates below zero or past the code's size, so they are painted white.
                int codeX = x / scale - border;
                int codeY = y / scale - border;
                boolean inside = codeX >= 0 && codeY >= 0 && codeX < code.getWidth() && codeY < code.getHeight();
                pixels[y * width + x] = inside ? code.getPixel(codeX, codeY) : Color.WHITE;
            }
        }
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.setPixels(pixels, 0, width, 0, 0, width, height);
        return frame;
    }

    /** Fills the create screen and taps Create; the QR dialog shows. */
    public static CreateActivity createCode(String ssid, String password) {
        CreateActivity create = launch(CreateActivity.class);
        create.ssidInput.setText(ssid);
        create.passwordInput.setText(password);
        create.createButton.performClick();
        return create;
    }

    public static boolean adsStarted() {
        return MobileAds.initialized;
    }
}
