// Stand-in for the code-scanner library (no camera here): the running scanner, which owns the decoder.
package scanner;

public final class ScannerEngine {
    public final Decoder decoder;

    public ScannerEngine(Decoder decoder) {
        this.decoder = decoder;
    }
}
