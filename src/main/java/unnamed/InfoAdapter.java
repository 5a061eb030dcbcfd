/*
 * Renders InfoItem rows in a RecyclerView. An item with id 0 becomes a header from item_header,
 * showing only its title in colorTitle. Any other id becomes a detail row from item_detail, with
 * its value in colorValue. The public fields are filled from outside: layoutInflater must be set
 * before the first holder is created, and itemRecyclerViewListener before a detail row is tapped.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import zenvedex.deviceid.R;

/** The main list: header rows in colorTitle, detail rows with their value in colorValue. */
public final class InfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_DETAIL = 1;

    public ArrayList<InfoItem> items = new ArrayList<>();
    public LayoutInflater layoutInflater;
    public int colorTitle;
    public int colorValue;
    public String textNA;
    public ItemClickHandler itemRecyclerViewListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).id == 0 ? TYPE_HEADER : TYPE_DETAIL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? R.layout.item_header : R.layout.item_detail;
        // ViewHolder is abstract, hence the empty anonymous subclass; binding looks its views up
        // by id each time instead of caching them.
        return new RecyclerView.ViewHolder(layoutInflater.inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InfoItem item = items.get(position);
        TextView title = holder.itemView.findViewById(R.id.tvTitle);
        title.setText(item.title);
        // Headers stop after the title, so no value view is looked up and no click listener is
        // attached.
        if (item.id == 0) {
            title.setTextColor(colorTitle);
            return;
        }
        TextView value = holder.itemView.findViewById(R.id.tvValue);
        // isEmpty covers both null and "", so a row whose value could not be read shows textNA.
        value.setText(TextUtils.isEmpty(item.value) ? textNA : item.value);
        value.setTextColor(colorValue);
        holder.itemView.setOnClickListener(v -> itemRecyclerViewListener.onItemClick(item));
    }
}
