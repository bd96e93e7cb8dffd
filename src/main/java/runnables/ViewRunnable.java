/*
 * Main-thread view work for two screens, selected by kind, with target and extra changing meaning
 * per kind. Kind 9 refreshes the phone details adapter and removes the GL view. Every other kind
 * treats target as SavedActivity and extra as the ExecutorService that loaded savedList. It then
 * shows either an empty-list dialog or a row per saved network, and shuts that executor down.
 */
package runnables;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.InfoAdapter;

import app.listener.DialogClickListener;
import app.listener.GlInfoRenderer;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.SavedActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import model.GpuInfoItem;
import model.WifiEntry;

/**
 * View work handed to the main thread: kind 9 shows the GPU rows of the phone details list,
 * kind 10 the networks loaded for the saved screen.
 */
public final class ViewRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object extra;

    public ViewRunnable(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Only 9 has its own case. Any other kind takes the saved-screen path.
        switch (kind) {
            case 9: {
                // the GL surface was only there to read the GPU strings
                GlInfoRenderer renderer = (GlInfoRenderer) target;
                // The rows were added to the adapter's list before this runs, so the notify makes
                // them appear.
                renderer.activity.adapter.notifyDataSetChanged();
                // Here extra must be the GL view that was added to rootLayout.
                renderer.activity.rootLayout.removeView((View) extra);
                return;
            }
            default: {
                SavedActivity savedActivity = (SavedActivity) target;
                savedActivity.progressBar.setVisibility(View.GONE);
                // Once loading ends, the progress bar is hidden on both paths. An empty list leads
                // to the dialog and a non-empty one to the rows.
                if (savedActivity.savedList.isEmpty()) {
                    Dialog dialog = new Dialog(savedActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_lay);
                    // Not cancelable, so back or an outside tap cannot close it. The Ok button's
                    // listener is the only way out.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    // A transparent window background, so only the dialog_lay content is drawn.
                    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The window's attributes are copied first, so only width and height change:
                    // full width, with height fitted to the content.
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.getWindow().setAttributes(layoutParams);
                    ((TextView) dialog.findViewById(R.id.tv_title)).setText("No Saved Networks");
                    ((TextView) dialog.findViewById(R.id.tv_msg)).setText("you have not saved any wifi password yet");
                    AppCompatButton button = dialog.findViewById(R.id.btnPositive);
                    button.setText("Ok");
                    button.setOnClickListener(new DialogClickListener(savedActivity, 1, dialog));
                    dialog.show();
                } else {
                    // each saved network is a row of its SSID over its password
                    ArrayList<GpuInfoItem> rows = new ArrayList<>();
                    for (Object entry : savedActivity.savedList) {
                        // The SSID becomes the row name and the password the value. For example,
                        // an entry ("Home", "abc") shows "Home" over "abc".
                        rows.add(new GpuInfoItem(((WifiEntry) entry).ssid, ((WifiEntry) entry).password));
                    }
                    savedActivity.recyclerView.setLayoutManager(new LinearLayoutManager(savedActivity));
                    savedActivity.recyclerView.setAdapter(new InfoAdapter(savedActivity, rows));
                }
                ((ExecutorService) extra).shutdown();
            }
        }
    }
}
