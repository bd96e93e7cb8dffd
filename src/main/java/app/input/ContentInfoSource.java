/*
 * Common view of committed rich content: its URIs, description, raw platform object and permission
 * request.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoSource {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getRawInfo();

    void requestPermission();
}
