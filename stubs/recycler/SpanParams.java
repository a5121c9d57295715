// Stand-in for GridLayoutManager.LayoutParams: an item's span index and holder.
package recycler;

import android.widget.GridLayout;

public class SpanParams extends GridLayout.LayoutParams {
    public int spanIndex;
    public ItemHolder holder;

    public SpanParams(GridLayout.Spec row, GridLayout.Spec column) {
        super(row, column);
    }
}
