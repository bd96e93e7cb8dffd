/*
 * Robolectric tests of the phone details screen, each run under the AppDriver rule. The first
 * launches PhoneDetailsActivity and checks its device rows. It then calls
 * GlInfoRenderer.onSurfaceCreated on a thread of its own with a proxy GL10, and expects exactly
 * two GPU rows to be added and the GL surface to be detached. The second checks formatSize at the
 * byte, KB, GB and TB boundaries.
 */
package com.zaldalor.showpasswords.keyviewer.wifimaster.sa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.opengl.GLSurfaceView;
import android.os.Build;

import app.listener.GlInfoRenderer;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.PhoneDetailsActivity;

import java.lang.reflect.Proxy;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import model.GpuInfoItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneDetailsTest {
    @Rule
    public final TestRule process = AppDriver.process();

    /**
     * Returns the value of the first row whose name matches, or null when none does; later rows
     * with the same name are never reached.
     */
    private static String value(List<GpuInfoItem> rows, String name) {
        for (GpuInfoItem row : rows) {
            if (row.name.equals(name)) {
                return row.value;
            }
        }
        return null;
    }

    @Test
    public void deviceRowsShowAndGpuRowsFollowTheRenderer() throws Exception {
        PhoneDetailsActivity details = AppDriver.launch(PhoneDetailsActivity.class);
        AppDriver.idle(100);
        List<String> shown = AppDriver.texts(details.recyclerView);
        assertEquals("Kernel", shown.get(0));
        assertEquals(Build.MODEL, value(details.infoList, "Model"));
        assertEquals("Sensors", details.infoList.get(details.infoList.size() - 1).name);
        // The count is taken before the renderer runs, so the check after it proves that exactly
        // two rows were appended.
        int rows = details.adapter.getItemCount();

        // no GL surface is ever created here: the renderer is called from a GL thread of our own
        GLSurfaceView surface = (GLSurfaceView) details.rootLayout.getChildAt(details.rootLayout.getChildCount() - 1);
        // Answers every GL call by its first argument read as an int: GL_VENDOR gets "Acme" and
        // any other value gets "Acme GPU 9", which is what the two GPU rows must show.
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
                (proxy, method, args) -> (int) args[0] == GL10.GL_VENDOR ? "Acme" : "Acme GPU 9");
        Thread glThread = new Thread(() -> new GlInfoRenderer(details, surface).onSurfaceCreated(gl, null));
        glThread.start();
        // Joining before idling makes sure the renderer has returned on its own thread, so any UI
        // work it queued is pending when idle runs.
        glThread.join();
        AppDriver.idle(100);
        assertEquals(rows + 2, details.adapter.getItemCount());
        assertEquals("Acme", value(details.infoList, "GPU Vendor"));
        assertEquals("Acme GPU 9", value(details.infoList, "GPU Renderer"));
        assertEquals(null, surface.getParent());

        details.backButton.performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void sizesAreFormattedAtTheUnitBoundaries() {
        assertEquals("1023.00 byte", PhoneDetailsActivity.formatSize(1023));
        assertEquals("1.00 KB", PhoneDetailsActivity.formatSize(1024));
        // 1048575 bytes is 1023.999 KB, which two decimals round to 1024.00 while the unit stays
        // KB.
        assertEquals("1024.00 KB", PhoneDetailsActivity.formatSize(1024 * 1024 - 1));
        // 3221225472 is 3 × 1024³, so it lands exactly on 3.00 GB.
        assertEquals("3.00 GB", PhoneDetailsActivity.formatSize(3221225472L));
        assertEquals("1.00 TB", PhoneDetailsActivity.formatSize(1024L * 1024 * 1024 * 1024));
    }
}
