/*
 * Watches an app-open ad that AppOpenAdManager is showing, and on close or finish resets the
 * manager and asks it to load the next ad.
 */
package app.ads.overlay;

import adapi.ContentCallback;

import adlisteners.AdShowListener;

import android.app.Activity;

public final class FullScreenCallback extends ContentCallback {
    public final AppOpenAdManager owner;
    public final AdShowListener helper;
    public final Activity activity;

    public FullScreenCallback(AppOpenAdManager owner, AdShowListener helper, Activity activity) {
        this.owner = owner;
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        // The ad must be cleared before load(), since load() returns early while a non-null ad is
        // under four hours old.
        owner.loadedAd = null;
        // Clearing the flag lets the next showAdIfAvailable() call get past its showing check.
        owner.isShowing = false;
        owner.load(activity);
    }

    @Override
    public final void onAdFinished() {
        // Same reset as onAdClosed, so either end event prepares the next ad.
        owner.loadedAd = null;
        owner.isShowing = false;
        owner.load(activity);
    }

    @Override
    public final void onAdOpened() {
        // no-op
    }
}
