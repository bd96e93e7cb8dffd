package com.zaldalor.showpasswords.keyviewer.wifimaster.sa;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app from its launcher entry, lets the splash run its course, then prints the screen
 * that shows and writes it to target/launch.png. Run with: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This class has no process rule, so the initializers are run by hand and nothing is reset
        // afterwards.
        AppDriver.startProcess();
        // The launcher intent names its screen explicitly, which AppDriver.launch requires.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = AppDriver.launch(launcher);
        System.out.println("started: " + screen.getClass().getSimpleName()
                + " " + AppDriver.texts(screen.getWindow().getDecorView()));
        // ten seconds of the app's time, with real time for its background threads
        for (int step = 0; step < 100; step++) {
            // 100 steps × 100 ms gives ten simulated seconds, while the 5 ms sleeps add about half
            // a second of real time.
            AppDriver.idle(100);
            Thread.sleep(5);
            Intent next = AppDriver.started();
            if (next != null) {
                // Only the newest screen started during each step is followed.
                screen = AppDriver.launch(next);
                System.out.println("then: " + screen.getClass().getSimpleName());
            }
        }
        View decor = screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        System.out.println("texts: " + AppDriver.texts(decor));
        // The decor must already have been laid out. A zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and writing fails if "target" does not
        // exist.
        File png = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }
}
