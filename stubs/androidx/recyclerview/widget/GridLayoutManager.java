// Stand-in for AndroidX GridLayoutManager: the app's grids have two columns.
package androidx.recyclerview.widget;

import recycler.ListLayout;

public class GridLayoutManager extends ListLayout {
    public int mSpanCount = 2;

    @Override
    public int spanCount() {
        return mSpanCount;
    }
}
