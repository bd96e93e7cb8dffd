/*
 * Backs ContentInfoSource with the platform InputContentInfo and forwards each call to the one
 * instance it holds.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements ContentInfoSource {
    public final InputContentInfo info;

    /**
     * Adopts an existing object; anything that is not an InputContentInfo fails here with
     * ClassCastException.
     */
    public InputContentInfoWrapper(Object obj) {
        this.info = (InputContentInfo) obj;
    }

    @Override
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override
    public final void requestPermission() {
        this.info.requestPermission();
    }

    @Override
    public final Object getRawInfo() {
        // Returns the held instance itself, so callers can pass it back to platform APIs.
        return this.info;
    }

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        // Builds a new platform object from the given URIs and description instead of wrapping
        // one.
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
