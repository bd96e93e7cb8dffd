/*
 * Serves three kinds of click, selected by the action code, and casts target and extra to the
 * types each needs: action 0 takes a CreateActivity and a Dialog, action 1 a SavedActivity and a
 * Dialog, and any other code a WifiListAdapter and a WifiViewHolder. The first two close a dialog
 * and either open a folder picker or go back. The last is throttled through the shared ClickState
 * timestamp. It opens the system internet panel on Android 10 and later; otherwise it enables
 * Wi-Fi and shows a dialog for adding the tapped network.
 */
package app.listener;

import app.adapter.WifiListAdapter;
import app.adapter.WifiViewHolder;
import app.model.WifiNetwork;
import app.util.ClickState;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.CreateActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.SavedActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.WifiListsActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.R;

import java.util.Objects;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object extra;
    /**
     * Typed as Object because its class depends on action; a mismatched pairing fails with
     * ClassCastException in onClick.
     */
    public final Object target;

    public DialogClickListener(Object target, int action, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Object extra = this.extra;
        Object target = this.target;
        switch (this.action) {
            case 0:
                CreateActivity createActivity = (CreateActivity) target;
                // The picker's result comes back to the activity's onActivityResult tagged with
                // request code 100.
                createActivity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 100);
                ((Dialog) extra).dismiss();
                return;
            case 1:
                SavedActivity savedActivity = (SavedActivity) target;
                ((Dialog) extra).dismiss();
                savedActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                WifiListAdapter adapter = (WifiListAdapter) target;
                // ignore clicks that come within 500 ms of the previous one
                if (SystemClock.elapsedRealtime() - ClickState.lastClickTime >= 500) {
                    ClickState.lastClickTime = SystemClock.elapsedRealtime();
                    // On API 29 and above the connectivity settings panel opens and no dialog is
                    // shown.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ((WifiListsActivity) adapter.context).startActivity(new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY));
                        return;
                    }
                    // The row's current adapter position picks the network whose SSID the dialog
                    // shows.
                    WifiNetwork wifiModel = (WifiNetwork) adapter.items.get(((WifiViewHolder) extra).getAdapterPosition());
                    WifiListsActivity wifiListsActivity = (WifiListsActivity) adapter.activity;
                    if (!wifiListsActivity.wifiManager.isWifiEnabled()) {
                        wifiListsActivity.wifiManager.setWifiEnabled(true);
                    }
                    String ssid = wifiModel.ssid;
                    Dialog dialog = new Dialog(wifiListsActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_add_to_network_list);
                    dialog.setCancelable(true);
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    Window window = dialog.getWindow();
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.gravity = Gravity.CENTER;
                    dialog.getWindow().setAttributes(layoutParams);
                    TextView textView = (TextView) dialog.findViewById(R.id.network_op_text_view);
                    EditText editText = (EditText) dialog.findViewById(R.id.et_network_ssid_id);
                    AppCompatButton appCompatButton = (AppCompatButton) dialog.findViewById(R.id.add_ssi_btn);
                    textView.setText(ssid);
                    // The button hands the activity, the input field, the SSID and the dialog to
                    // AddNetworkListener.
                    appCompatButton.setOnClickListener(new AddNetworkListener(wifiListsActivity, editText, ssid, dialog));
                    dialog.show();
                    return;
                }
                return;
        }
    }
}
