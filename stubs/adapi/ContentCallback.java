// Stand-in for the Google Mobile Ads SDK (no network): the callback told when a full-screen ad opens and closes.
package adapi;

public abstract class ContentCallback {
    public ContentCallback() {
    }

    public void onAdClosed() {
    }

    public void onAdFinished() {
    }

    public void onAdOpened() {
    }
}
