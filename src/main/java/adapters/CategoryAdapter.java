/*
 * Binds category cells: each row shows the name at its position in names and, when covers holds a
 * Data at the same position, loads that Data's 400 preview with Glide and reports it to listener
 * on click. names alone sets the item count, so covers may be shorter than names. context must be
 * set before a cover is bound, and listener before a covered cell is clicked.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.photo.house.wallpapers.R;
import com.velnono.wallpapers.mybean.Data;

import java.util.ArrayList;

import listeners.OnItemClickListener;
import recycler.ItemHolder;

/**
 * One cell a category: its cover and its name. A name without a cover shows no image and ignores clicks.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<ItemHolder> {
    /**
     * Drives getItemCount; covers is read by the same positions in parallel.
     */
    public final ArrayList<String> names = new ArrayList<>();
    public final ArrayList<Data> covers = new ArrayList<>();
    public OnItemClickListener listener;
    public Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(names.get(position));
        // The size check turns a short covers list into null rather than an
        // IndexOutOfBoundsException, e.g. position 3 with covers.size() of 2 gives null.
        Data cover = position < covers.size() ? covers.get(position) : null;
        if (cover == null) {
            return;
        }
        // The item view's context is cast to Activity, so cells must be inflated under an Activity
        // context or this throws ClassCastException.
        Glide.getRetriever(context).get((Activity) holder.itemView.getContext()).as(Drawable.class)
                .load(cover.getPreviewUrl400()).into((ImageView) holder.itemView.findViewById(R.id.iv_cover));
        // The lambda captures this position's cover, so each cell reports its own Data.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(cover));
    }
}
