// Stand-in for RecyclerView.LayoutManager: one item per row.
package recycler;

public class ListLayout {
    public int spanCount() {
        return 1;
    }
}
