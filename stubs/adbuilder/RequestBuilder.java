// Stand-in for the Google Mobile Ads SDK (no network): an internal part the app's ads registry holds, declaration only.
package adbuilder;

public class RequestBuilder {
    public RequestBuilder(int kind) {
    }
}
