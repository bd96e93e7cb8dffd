/*
 * Routes full-screen ad events to one of three owners chosen at construction. For kind 0 or 1, the
 * target is an interstitial load callback, and a close or finish dismisses its waiting dialog,
 * clears the shown ad and starts the intent the ad was placed before. Kind 1 also finishes the
 * current activity. For kind 2, close and open events are forwarded to a mediation listener's
 * remote object, and finish events are dropped. Every method dispatches on the same immutable kind
 * and target, so a mismatched pair fails with a ClassCastException on the first event.
 */
package app.ads.overlay;

import adapi.ContentCallback;

import adchecks.Guard;

import loader.InterstitialLoader;

import admediation.MediationListener;

import base.ThemedContext;

import adutil.AdLog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Ra;
import com.google.android.gms.internal.ads.br;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Ads.ApplicationClass;

public final class AdCallbackDispatcher extends ContentCallback {
    // 0: target is a DialogLoadCallback, 1: target is a DialogCallbackDispatch, otherwise a mediation listener
    public final int kind;
    public final Object target;

    /**
     * Used by DialogLoadCallback with kind 0 and by DialogCallbackDispatch with kind 1, each
     * passing itself so the event handlers can read back its loader, intent and activity.
     */
    public AdCallbackDispatcher(adload.LoadCallback outer, int kind) {
        super();
        this.kind = kind;
        this.target = outer;
    }

    /**
     * Fixes kind at 2, so only the default branch of onAdClosed and the case 2 branch of
     * onAdOpened ever act for this instance.
     */
    public AdCallbackDispatcher(AbstractAdViewAdapter adapter, MediationListener listener) {
        super();
        this.kind = 2;
        this.target = listener;
    }

    @Override
    public final void onAdClosed() {
        // Kinds 0 and 1 do the same teardown as onAdFinished, so navigation happens whichever of
        // the two events the ad reports.
        switch (kind) {
            case 0: {
                DialogLoadCallback outer = (DialogLoadCallback) target;
                Dialog dialog = outer.adHelper.dialog;
                dialog.dismiss();
                // Resets the app-wide flag, matching what the load-failure paths of both load
                // callbacks do.
                ApplicationClass.isAdShowing = false;
                // Dropping the reference means the helper no longer holds an ad that has already
                // been shown.
                outer.adHelper.response = null;
                ThemedContext themedContext = outer.adHelper.activity;
                themedContext.startActivity(outer.intent);
                break;
            }
            case 1: {
                DialogCallbackDispatch outer = (DialogCallbackDispatch) target;
                InterstitialLoader adHelper = (InterstitialLoader) outer.first;
                Dialog dialog = adHelper.dialog;
                dialog.dismiss();
                ApplicationClass.isAdShowing = false;
                adHelper.response = null;
                ThemedContext themedContext = adHelper.activity;
                themedContext.startActivity((Intent) outer.second);
                Activity activity = (Activity) outer.third;
                // The next screen is started before this one is finished, so the user moves
                // forward instead of falling back to the previous screen.
                activity.finish();
                break;
            }
            default: {
                br mediationListener = (br) target;
                // The remote call is wrapped so that a RemoteException is only logged, and the
                // close event still completes normally.
                Guard.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                try {
                    ((Ra) mediationListener.x).b();
                } catch (RemoteException remoteException) {
                    AdLog.warn("#007 Could not call remote method.", remoteException);
                }
                break;
            }
        }
    }

    @Override
    public void onAdFinished() {
        // Kind 2 is left out here, so a mediation listener gets no signal when the ad finishes,
        // only when it closes.
        switch (kind) {
            case 0: {
                DialogLoadCallback outer = (DialogLoadCallback) target;
                Dialog dialog = outer.adHelper.dialog;
                dialog.dismiss();
                ApplicationClass.isAdShowing = false;
                outer.adHelper.response = null;
                ThemedContext themedContext = outer.adHelper.activity;
                themedContext.startActivity(outer.intent);
                break;
            }
            case 1: {
                DialogCallbackDispatch outer = (DialogCallbackDispatch) target;
                InterstitialLoader adHelper = (InterstitialLoader) outer.first;
                Dialog dialog = adHelper.dialog;
                dialog.dismiss();
                ApplicationClass.isAdShowing = false;
                adHelper.response = null;
                ThemedContext themedContext = adHelper.activity;
                themedContext.startActivity((Intent) outer.second);
                Activity activity = (Activity) outer.third;
                activity.finish();
                break;
            }
            // other kinds: nothing to do
        }
    }

    @Override
    public void onAdOpened() {
        // Only the mediation kind reacts to opening; the dialog-backed kinds do their work only on
        // close or finish.
        switch (kind) {
            case 2: {
                br mediationListener = (br) target;
                Guard.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    ((Ra) mediationListener.x).s();
                } catch (RemoteException remoteException) {
                    AdLog.warn("#007 Could not call remote method.", remoteException);
                }
                break;
            }
            // other kinds: nothing to do
        }
    }
}
