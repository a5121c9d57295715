/*
 * Holds the favorites page's views; ResultCallback shows or hides layoutNoData from each query
 * result.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentFavoriteBinding {
    public final RelativeLayout rootView;
    public final LinearLayout layoutNoData;
    public final RecyclerView listRecycler;
    public final TextView tvTitle;

    /**
     * Arguments are positional; each field keeps the view passed at its position.
     */
    public FragmentFavoriteBinding(RelativeLayout rootView, LinearLayout layoutNoData, RecyclerView listRecycler,
            TextView tvTitle) {
        this.rootView = rootView;
        this.layoutNoData = layoutNoData;
        this.listRecycler = listRecycler;
        this.tvTitle = tvTitle;
    }
}
