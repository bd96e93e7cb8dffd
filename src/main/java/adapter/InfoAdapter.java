/*
 * Feeds a RecyclerView with two-text rows, one per GpuInfoItem: each row gets a fresh item_info
 * view, and binding copies the item's name and value into that row's two TextViews, matched by
 * position in the list.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.R;

import java.util.List;

import model.GpuInfoItem;

/**
 * Rows of a name over its value: the phone details and the saved networks.
 */
public final class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.RowHolder> {
    public final Context context;
    /**
     * The caller's list is kept as given, so rows added to it later appear only after a notify
     * call on this adapter.
     */
    public final List<GpuInfoItem> items;

    public InfoAdapter(Context context, List<GpuInfoItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself. Passing the
        // parent still lets the row's layout params apply.
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.item_info, parent, false));
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        // Position runs from 0 to getItemCount() - 1, so it always indexes the same list that
        // sizes the adapter.
        GpuInfoItem item = items.get(position);
        holder.nameText.setText(item.name);
        holder.valueText.setText(item.value);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView valueText;

        public RowHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.item_name);
            valueText = view.findViewById(R.id.item_value);
        }
    }
}
