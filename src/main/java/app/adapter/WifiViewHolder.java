package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.R;

/**
 * A row of the Wi-Fi list: the network's SSID.
 */
public final class WifiViewHolder extends RecyclerView.ViewHolder {
    public final TextView ssidText;

    /**
     * The SSID view is looked up once here, not on every bind; item_wifi must contain wifi_ssid.
     */
    public WifiViewHolder(View view) {
        super(view);
        ssidText = view.findViewById(R.id.wifi_ssid);
    }
}
