/*
 * Main menu screen that wires eight menu tiles and dialog buttons to MainMenuClickListener
 * instances, which are told apart only by the integer code passed with this activity. onCreate
 * asks for the notification permission on Android 13 and later and registers a back-press
 * callback. It prepares an exit dialog and loads a banner ad when the cached "MAIN_BANNER" flag
 * reads "true". The banner kept in bannerAd is paused, resumed and destroyed with the activity.
 * showPermissionDialog and showAdDialog are public entry points that use the same window setup: a
 * transparent background, full width and centred.
 */
package com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities;

import callback.ResultContract;

import holder.BannerAdHolder;

import androidx.core.content.ContextCompat;

import options.AdRequestOptions;

import ads.AdRequest;
import ads.AdSize;
import ads.AdView;
import ads.BannerAdView;

import loader.InterstitialLoader;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.ads.overlay.AdCacheHolder;
import app.ads.overlay.BannerAdListener;
import app.listener.ListenerRegistry;
import app.listener.MainMenuClickListener;
import app.listener.PermissionResultListener;
import app.listener.RedirectCountdownTimer;

import androidx.activity.OnBackPressedDispatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.R;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import base.ThemedContext;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class MainActivity extends ThemedContext {
    public static final int DEFAULT_CODE = 0;
    public WifiManager wifiManager = null;
    public Dialog permissionDialog = null;
    public LinearLayout firstMenuLayout, secondMenuLayout, thirdMenuLayout, fourthMenuLayout;
    public RelativeLayout fifthMenuLayout, sixthMenuLayout, seventhMenuLayout, eighthMenuLayout;
    public BannerAdHolder bannerAd;
    public Dialog exitDialog;
    public Dialog secondDialog = null;
    public Dialog thirdDialog = null;
    public InterstitialLoader appHelper;

    public final ActivityResultLauncher permissionLauncher;

    /**
     * Asks for a single permission and passes the answer to PermissionResultListener under code 0.
     */
    public final ActivityResultLauncher firstLauncher;

    /**
     * Asks for several permissions at once and passes the answers to PermissionResultListener
     * under code 1, so the listener can tell the two launchers apart.
     */
    public final ActivityResultLauncher secondLauncher;

    /**
     * All three launchers are registered in the constructor because AndroidX only accepts
     * registerForActivityResult before the activity reaches STARTED; registering later throws.
     */
    public MainActivity() {
        // Launched from onCreate to ask for the notification permission; its callback ignores the
        // answer.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResultContract(24));
        firstLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultListener(this, DEFAULT_CODE));
        secondLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultListener(this, 1));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // POST_NOTIFICATIONS is a runtime permission only from API 33. Older versions need no
        // request, so the launcher is used only on newer devices that have not yet granted it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(new String[]{Manifest.permission.POST_NOTIFICATIONS});
            }
        }


        appHelper = new InterstitialLoader(this);

        firstMenuLayout = findViewById(R.id.firstMenuLayout);
        secondMenuLayout = findViewById(R.id.secondMenuLayout);
        thirdMenuLayout = findViewById(R.id.thirdMenuLayout);
        fourthMenuLayout = findViewById(R.id.fourthMenuLayout);
        fifthMenuLayout = findViewById(R.id.fifthMenuLayout);
        sixthMenuLayout = findViewById(R.id.sixthMenuLayout);
        seventhMenuLayout = findViewById(R.id.seventhMenuLayout);
        eighthMenuLayout = findViewById(R.id.eighthMenuLayout);

        // TextView reference to set selected
        TextView firstSetSelectedText = findViewById(R.id.first_text_1);
        TextView secondSetSelectedText = findViewById(R.id.first_text_2);
        TextView thirdSetSelectedText = findViewById(R.id.first_text_3);
        TextView fourthSetSelectedText = findViewById(R.id.first_text_4);
        TextView fifthSetSelectedText = findViewById(R.id.first_text_5);
        TextView sixthSetSelectedText = findViewById(R.id.first_text_6);
        TextView seventhSetSelectedText = findViewById(R.id.first_text_7);
        TextView eighthSetSelectedText = findViewById(R.id.first_text_8);
        TextView ninthSetSelectedText = findViewById(R.id.first_text_9);
        TextView tenthSetSelectedText = findViewById(R.id.first_text_10);
        TextView eleventhSetSelectedText = findViewById(R.id.first_text_11);
        TextView twelvethSetSelectedText = findViewById(R.id.first_text_12);

        // A TextView is marked selected so that marquee ellipsizing, if the layout sets it,
        // scrolls the text; without the selected state a marquee stays still.
        firstSetSelectedText.setSelected(true);
        secondSetSelectedText.setSelected(true);
        thirdSetSelectedText.setSelected(true);
        fourthSetSelectedText.setSelected(true);
        fifthSetSelectedText.setSelected(true);
        sixthSetSelectedText.setSelected(true);
        seventhSetSelectedText.setSelected(true);
        eighthSetSelectedText.setSelected(true);
        ninthSetSelectedText.setSelected(true);
        tenthSetSelectedText.setSelected(true);
        eleventhSetSelectedText.setSelected(true);
        twelvethSetSelectedText.setSelected(true);

        // The application context is used so that the long-lived WifiManager does not hold a
        // reference to this activity.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // handle back presses
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        // While this callback is enabled, back presses go to ListenerRegistry instead of the
        // default finish-on-back.
        ListenerRegistry onBackPressedCallback = new ListenerRegistry(this);
        dispatcher.addCallback(onBackPressedCallback);

        // The exit dialog is built once here and stored in exitDialog; nothing in onCreate shows
        // it.
        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.dialog_exit);
        exitDialog.setCancelable(true);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame. requireNonNull fails fast if the dialog has no window. copyFrom keeps the
        // window's other attributes before width, height and gravity are overridden.
        Objects.requireNonNull(exitDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        layoutParams.copyFrom(exitDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        exitDialog.getWindow().setAttributes(layoutParams);

        TextView exitTitle = exitDialog.findViewById(R.id.title_dialog);
        TextView exitMsg = exitDialog.findViewById(R.id.message_dialog);
        AppCompatButton exitOKButton = exitDialog.findViewById(R.id.ok_button_dialog);

        exitTitle.setText("Exit App?");
        exitMsg.setText("Are you sure you want to Exit WIFI password show \u2013 WIFI key App?");
        exitOKButton.setText("Exit");

        // The exit button uses code 1 and the menu tiles use codes 6 to 12 and 0. Changing a
        // number sends the click to a different branch of MainMenuClickListener.
        exitOKButton.setOnClickListener(new MainMenuClickListener(this, 1));

        firstMenuLayout.setOnClickListener(new MainMenuClickListener(this, 6));

        secondMenuLayout.setOnClickListener(new MainMenuClickListener(this, 7));

        thirdMenuLayout.setOnClickListener(new MainMenuClickListener(this, 8));

        fourthMenuLayout.setOnClickListener(new MainMenuClickListener(this, 9));

        fifthMenuLayout.setOnClickListener(new MainMenuClickListener(this, 10));

        sixthMenuLayout.setOnClickListener(new MainMenuClickListener(this, 11));

        seventhMenuLayout.setOnClickListener(new MainMenuClickListener(this, 12));

        eighthMenuLayout.setOnClickListener(new MainMenuClickListener(this, DEFAULT_CODE));

        // AdCacheHolder.cache must already hold "MAIN_BANNER", otherwise requireNonNull throws and
        // onCreate fails. The comparison ignores case, so "TRUE" also enables the banner, while
        // any other value leaves bannerAd null.
        String mainBanner = (String) AdCacheHolder.cache.get("MAIN_BANNER");
        Objects.requireNonNull(mainBanner);
        if (mainBanner.equalsIgnoreCase("true")) {
            RelativeLayout bannerContainer = findViewById(R.id.banner_main);
            // The holder collects the container and the ad view, so that BannerAdListener, which
            // receives the holder, can reach both.
            BannerAdHolder holder = new BannerAdHolder(16, false);
            holder.container = bannerContainer;
            AdView adView = new BannerAdView(this);
            holder.adView = adView;
            adView.setAdSize(AdSize.BANNER);
            ((BannerAdView) holder.adView).setAdUnitId(getString(R.string.banner_id));
            AdRequestOptions requestOptions = new AdRequestOptions(14);
            AdRequest adRequest = new AdRequest(requestOptions);
            ((BannerAdView) holder.adView).loadAd(adRequest);
            ((BannerAdView) holder.adView).setAdListener(new BannerAdListener(holder));
            bannerAd = holder;
        }
    }

    @Override
    public final void onDestroy() {
        // bannerAd is null when the banner flag was not "true", so each lifecycle hook checks it
        // before touching the ad view.
        if (bannerAd != null) {
            AdView adView = (BannerAdView) bannerAd.adView;
            if (adView != null) {
                adView.destroy();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (bannerAd != null) {
            AdView adView = (BannerAdView) bannerAd.adView;
            if (adView != null) {
                adView.pause();
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        if (bannerAd != null) {
            AdView adView = (BannerAdView) bannerAd.adView;
            if (adView != null) {
                adView.resume();
            }
        }
        super.onResume();
    }

    /**
     * The dialog is created on the first call only. A later call just reshows the existing dialog
     * if it is hidden, so the message passed then is not applied.
     */
    @SuppressLint("SetTextI18n")
    public final void showPermissionDialog(String message) {
        if (permissionDialog != null) {
            if (!permissionDialog.isShowing()) {
                permissionDialog.show();
            }
            return;
        }

        // Create and show dialog only if it doesn't exist
        permissionDialog = new Dialog(this);
        permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        permissionDialog.setContentView(R.layout.dialog_exit);
        permissionDialog.setCancelable(true);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Objects.requireNonNull(permissionDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        layoutParams.copyFrom(permissionDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        permissionDialog.getWindow().setAttributes(layoutParams);

        TextView permissionTitle = permissionDialog.findViewById(R.id.title_dialog);
        TextView permissionMsg = permissionDialog.findViewById(R.id.message_dialog);
        AppCompatButton permissionOkButton = permissionDialog.findViewById(R.id.ok_button_dialog);

        permissionTitle.setText("Permission Required");
        permissionMsg.setText(message);
        permissionOkButton.setText("Settings");

        // Code 2 tells MainMenuClickListener that the press came from the permission dialog's
        // "Settings" button.
        permissionOkButton.setOnClickListener(new MainMenuClickListener(this, 2));

        permissionDialog.show();
    }

    /**
     * Builds a fresh full-screen ad dialog on every call. Its icon, title and description come
     * from the cache keys "AD_IMG", "AD_TITLE" and "AD_DESCRIPTION". A missing key throws before
     * the dialog is shown.
     */
    public final void showAdDialog(final Intent intent) {
        Dialog dialog = new Dialog(this, R.style.CustomDialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ad_layout);
        // Back presses and outside touches cannot dismiss this dialog, so it closes only through
        // the handlers given to its views.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);

        ImageView cancelButton = dialog.findViewById(R.id.cancelBtn_dialog);
        TextView countdownText = dialog.findViewById(R.id.countDown_dialog);
        AppCompatButton visitBtn = dialog.findViewById(R.id.visit_button_dialog);

        ImageView adIcon = dialog.findViewById(R.id.adLogo_dialog);
        TextView adTitle = dialog.findViewById(R.id.adText2_dialog);
        TextView adDescription = dialog.findViewById(R.id.adText1_dialog);

        RequestManager requestManager = Glide.with(this);
        HashMap configMap = AdCacheHolder.cache;
        String adImage = (String) configMap.get("AD_IMG");
        Objects.requireNonNull(adImage);
        requestManager.load(adImage).into(adIcon);
        String title = (String) configMap.get("AD_TITLE");
        Objects.requireNonNull(title);
        adTitle.setText(title);
        String description = (String) configMap.get("AD_DESCRIPTION");
        Objects.requireNonNull(description);
        adDescription.setText(description);

        visitBtn.setOnClickListener(new MainMenuClickListener(this, 4));

        dialog.show();

        // The timer runs for TimeUnit.SECONDS.toMillis(9) = 9000 ms and receives the countdown
        // text, cancel button, dialog and target intent. It starts only after show(), so the
        // countdown runs while the dialog is visible.
        RedirectCountdownTimer countdownTimer = new RedirectCountdownTimer(this, TimeUnit.SECONDS.toMillis(9), countdownText, cancelButton, dialog, intent);
        countdownTimer.start();
    }
}
