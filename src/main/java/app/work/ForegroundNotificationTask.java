/*
 * Runnable that performs one of two deferred calls, chosen by the constructor that built it. The
 * first constructor makes it promote a SystemForegroundService to the foreground with a
 * notification id, a notification and flags. The second makes it pass an id, flags and a Bundle to
 * the EventCallback held by a CallbackHolder. The Parcelable payload is the Notification in the
 * first case and the Bundle in the second.
 */
package app.work;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

import callbacks.CallbackHolder;
import callbacks.EventCallback;

public final class ForegroundNotificationTask implements Runnable {
    // 0 starts the service in the foreground, 1 forwards an event to a callback.
    public final int kind;
    public final int flags;
    public final Object target;
    public final Parcelable payload;
    public final int notificationId;

    public ForegroundNotificationTask(SystemForegroundService systemForegroundService, int notificationId, Notification notification, int flags) {
        this.kind = 0;
        this.target = systemForegroundService;
        this.notificationId = notificationId;
        this.payload = notification;
        this.flags = flags;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The three-argument startForeground, which takes a foreground service type,
                // exists from Android Q; older versions use the two-argument form and drop the
                // flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ((SystemForegroundService) this.target).startForeground(this.notificationId, (Notification) this.payload, this.flags);
                    return;
                } else {
                    ((SystemForegroundService) this.target).startForeground(this.notificationId, (Notification) this.payload);
                    return;
                }
            default:
                ((EventCallback) ((CallbackHolder) this.target).callback).onEvent(this.notificationId, this.flags, (Bundle) this.payload);
                return;
        }
    }

    public ForegroundNotificationTask(CallbackHolder callbackHolder, int notificationId, int flags, Bundle bundle) {
        this.kind = 1;
        this.target = callbackHolder;
        this.notificationId = notificationId;
        this.flags = flags;
        this.payload = bundle;
    }
}
