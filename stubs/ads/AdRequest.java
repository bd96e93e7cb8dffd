// Stand-in for the Google Mobile Ads SDK (no network): an ad request.
package ads;

import options.AdRequestOptions;

public final class AdRequest {
    public final Object params;

    public AdRequest(AdRequestOptions options) {
        this.params = options;
    }
}
