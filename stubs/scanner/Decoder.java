// Stand-in for the code-scanner library (no camera here): decodes the frames it is handed with ZXing.
package scanner;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public final class Decoder {
    public final CodeScanner scanner;
    public volatile DecodeCallback callback;

    public Decoder(CodeScanner scanner, DecodeCallback callback) {
        this.scanner = scanner;
        this.callback = callback;
    }

    // a frame without a code is skipped; other failures go to the error callback
    public void decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            DecodeCallback decodeCallback = callback;
            if (decodeCallback != null) {
                decodeCallback.onDecoded(result);
            }
        } catch (NotFoundException e) {
            // nothing to read in this frame
        } catch (Exception e) {
            ErrorCallback errorCallback = scanner.errorCallback;
            if (errorCallback != null) {
                errorCallback.onError(e);
            }
        }
    }
}
