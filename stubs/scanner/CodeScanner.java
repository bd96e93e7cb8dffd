// Stand-in for the code-scanner library (no camera here): the scanner; frames reach its decoder instead of a camera.
package scanner;

import android.content.Context;
import android.view.SurfaceHolder;

import com.budiyev.android.codescanner.CodeScannerView;

public final class CodeScanner {
    public final Object initializeLock = new Object();
    public final Context context;
    public final SurfaceHolder surfaceHolder;
    public final SurfaceHolder.Callback surfaceCallback = new PreviewCallback();
    public volatile DecodeCallback decodeCallback;
    public volatile ErrorCallback errorCallback;
    public volatile boolean initialized;
    public volatile boolean previewActive;
    public volatile ScannerEngine engine;

    public CodeScanner(Context context, CodeScannerView view) {
        this.context = context;
        this.surfaceHolder = view.previewView.getHolder();
    }

    // the first start builds the engine and its decoder; a released scanner is built again
    public void startPreview() {
        synchronized (initializeLock) {
            if (!initialized) {
                // The decoder keeps the decodeCallback read here, so assigning the field after the
                // first start does not reach it in this stub, unlike the library, whose
                // setDecodeCallback also updates a running decoder.
                engine = new ScannerEngine(new Decoder(this, decodeCallback));
                surfaceHolder.addCallback(surfaceCallback);
                initialized = true;
            }
        }
        setPreviewActive(true);
    }

    public void setPreviewActive(boolean active) {
        previewActive = active;
    }

    public void releaseResources() {
        synchronized (initializeLock) {
            initialized = false;
            previewActive = false;
            engine = null;
        }
    }

    private static final class PreviewCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    }
}
