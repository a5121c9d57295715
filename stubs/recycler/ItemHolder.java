// Stand-in for RecyclerView.ViewHolder.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemHolder {
    public final View itemView;
    public RecyclerView owner;
    public int position = -1;

    /**
     * No null check here; ViewHolder throws instead.
     */
    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
