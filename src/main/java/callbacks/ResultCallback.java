/*
 * Copies a query's result list into a favorites adapter, notifies it and shows the fragment's
 * no-data layout only when the list is empty.
 */
package callbacks;

import android.view.View;

import com.velnono.wallpapers.mybean.Data;

import java.util.List;

import adapters.FavoriteAdapter;
import screen.FavoriteFragment;

public final class ResultCallback {
    public final FavoriteFragment fragment;
    /**
     * Not read by onResult; every kind is handled the same way.
     */
    public final int kind;
    public final FavoriteAdapter adapter;

    public ResultCallback(FavoriteFragment fragment, int kind, FavoriteAdapter adapter) {
        this.fragment = fragment;
        this.kind = kind;
        this.adapter = adapter;
    }

    /**
     * Kind 24 shows the liked items, and the no-data layout when there are none.
     */
    public void onResult(List<Data> results) {
        // Clearing then adding keeps the same list object the adapter reads, so results replace
        // the old items rather than append.
        adapter.items.clear();
        adapter.items.addAll(results);
        adapter.observable.notifyChanged();
        // binding can be null when the fragment has no view; then only the adapter is updated.
        if (fragment.binding != null) {
            fragment.binding.layoutNoData.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
