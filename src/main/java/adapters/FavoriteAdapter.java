/*
 * Binds a list of Data to grid cells whose root view is itself the image: each bound position
 * loads the item's 400 preview with Glide, and a click hands that item to listener. Callers fill
 * or replace items directly; context must be set before binding.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.photo.house.wallpapers.R;
import com.velnono.wallpapers.mybean.Data;

import java.util.ArrayList;

import listeners.OnItemClickListener;
import recycler.ItemHolder;

/**
 * One preview image a wallpaper.
 */
public final class FavoriteAdapter extends RecyclerView.Adapter<ItemHolder> {
    /**
     * Public and non-final: screens either replace the list before attaching the adapter or clear
     * and refill it, then notify.
     */
    public ArrayList<Data> items = new ArrayList<>();
    public Context context;
    public OnItemClickListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        Data item = items.get(position);
        // The cell's root is cast to ImageView, so item_wallpaper's root must be an ImageView; the
        // hosting context must be an Activity.
        Glide.getRetriever(context).get((Activity) holder.itemView.getContext()).as(Drawable.class)
                .load(item.getPreviewUrl400()).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }
}
