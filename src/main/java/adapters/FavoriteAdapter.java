package adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.photo.house.wallpapers.R;
import com.velnono.wallpapers.mybean.Data;

import java.util.ArrayList;

import listeners.OnItemClickListener;
import recycler.ItemHolder;

/**
 * One preview image a wallpaper.
 */
public final class FavoriteAdapter extends RecyclerView.Adapter<ItemHolder> {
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
        com.bumptech.glide.b.b(context).c((Activity) holder.itemView.getContext()).l(Drawable.class)
                .A(item.getPreviewUrl400()).x((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }
}
