// Stand-in for the code-scanner library (no camera here): told of each decoded code, on the decoding thread.
package scanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
