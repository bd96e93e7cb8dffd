// Stand-in for the Google Mobile Ads SDK (no network): the remote end of a mediation listener, declaration only.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Ra {
    void b() throws RemoteException;

    void s() throws RemoteException;
}
