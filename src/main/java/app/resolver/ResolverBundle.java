/*
 * Holder that bundles an entry list, a callback, a dn object and a ContentResolver into final
 * public fields, all set once by the constructor.
 */
package app.resolver;

import android.content.ContentResolver;

import com.google.android.gms.internal.ads.dn;

import java.util.ArrayList;

public final class ResolverBundle {
    public final dn adSource;
    public final ContentResolver contentResolver;
    public final ResolverCallback callback;
    public final ArrayList entries;

    public ResolverBundle(ArrayList entries, ResolverCallback callback, dn adSource, ContentResolver contentResolver) {
        this.callback = callback;
        this.adSource = adSource;
        this.contentResolver = contentResolver;
        this.entries = entries;
    }
}
