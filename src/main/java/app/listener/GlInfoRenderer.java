/*
 * Reads the GPU vendor and renderer strings once a GL surface exists and adds them to the phone
 * details activity's info list; drawing and resizing do nothing.
 */
package app.listener;

import android.opengl.GLSurfaceView;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.PhoneDetailsActivity;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import runnables.ViewRunnable;
import model.GpuInfoItem;

public final class GlInfoRenderer implements GLSurfaceView.Renderer {
    public final PhoneDetailsActivity activity;

    public final GLSurfaceView glView;

    public GlInfoRenderer(PhoneDetailsActivity phoneDetailsActivity, GLSurfaceView gLSurfaceView) {
        this.activity = phoneDetailsActivity;
        this.glView = gLSurfaceView;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
    }

    @Override
    public final void onSurfaceChanged(GL10 gl10, int i, int i2) {
    }

    @Override
    public final void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        // glGetString needs a current GL context, which onSurfaceCreated provides; the list is
        // written here on the GL thread, before any UI-thread work is posted.
        this.activity.infoList.add(new GpuInfoItem("GPU Vendor", gl10.glGetString(GL10.GL_VENDOR)));
        this.activity.infoList.add(new GpuInfoItem("GPU Renderer", gl10.glGetString(GL10.GL_RENDERER)));
        // The follow-up runs on the UI thread with case 9 and the GL view.
        this.activity.runOnUiThread(new ViewRunnable(this, 9, this.glView));
    }
}
