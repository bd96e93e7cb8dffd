/*
 * Lists scanned networks in a RecyclerView, one item_wifi row per WifiNetwork showing its SSID.
 * Each bind also sets the row's click listener, so the listener always matches the row's current
 * position.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.DialogClickListener;
import app.model.WifiNetwork;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.R;

import java.util.List;

/**
 * The scanned networks; a row tap goes to DialogClickListener's Wi-Fi row action.
 */
public final class WifiListAdapter extends RecyclerView.Adapter<WifiViewHolder> {
    public final Context context;
    public final Activity activity;
    /**
     * A raw List whose entries must be WifiNetwork. onBindViewHolder casts each one, and any other
     * type fails there.
     */
    public final List items;

    public WifiListAdapter(Context context, Activity activity, List items) {
        this.context = context;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final WifiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WifiViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wifi, parent, false));
    }

    @Override
    public final void onBindViewHolder(WifiViewHolder holder, int position) {
        holder.ssidText.setText(((WifiNetwork) items.get(position)).ssid);
        // A new listener is set on every bind. A recycled holder therefore never keeps the
        // listener from the position it showed before.
        holder.itemView.setOnClickListener(new DialogClickListener(this, 2, holder));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
