// Stand-in for RecyclerView.ItemDecoration: offsets around each item.
package recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecor {
    public abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent);
}
