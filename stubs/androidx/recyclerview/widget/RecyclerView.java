// Stand-in for AndroidX RecyclerView: a scrolling grid that binds every item of its adapter.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import recycler.ItemDecor;
import recycler.ItemHolder;
import recycler.ListLayout;
import recycler.SpanParams;

/**
 * This stub is a ScrollView that creates and binds a new holder for every item on each change,
 * unlike AndroidX RecyclerView, which binds only the items in view and recycles holders.
 */
public class RecyclerView extends ScrollView {
    private final GridLayout grid;
    private final ArrayList<ItemDecor> decorations = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            bind();
        }
    };
    private Adapter<?> adapter;
    private ListLayout layout;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridLayout(context);
        addView(grid);
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.observable.unregisterObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observable.registerObserver(observer);
        }
        bind();
    }

    public void setLayoutManager(ListLayout layout) {
        this.layout = layout;
        bind();
    }

    public ListLayout getLayoutManager() {
        return layout;
    }

    public void addItemDecoration(ItemDecor decoration) {
        decorations.add(decoration);
        bind();
    }

    public static ItemHolder getChildViewHolderInt(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof SpanParams ? ((SpanParams) params).holder : null;
    }

    /** The adapter position of holder, or -1. */
    public int getAdapterPositionInRecyclerView(ItemHolder holder) {
        return holder.owner == this ? holder.position : -1;
    }

    private void bind() {
        grid.removeAllViews();
        if (adapter != null && layout != null) {
            bind(adapter, layout.spanCount());
        }
    }

    private <H extends ItemHolder> void bind(Adapter<H> adapter, int spans) {
        grid.setColumnCount(spans);
        for (int position = 0; position < adapter.getItemCount(); position++) {
            H holder = adapter.onCreateViewHolder(grid);
            holder.owner = this;
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            SpanParams params = new SpanParams(GridLayout.spec(position / spans),
                    GridLayout.spec(position % spans, 1f));
            params.width = 0;
            if (holder.itemView.getLayoutParams() != null) {
                params.height = holder.itemView.getLayoutParams().height;
            }
            params.spanIndex = position % spans;
            params.holder = holder;
            holder.itemView.setLayoutParams(params);
            Rect offsets = new Rect();
            for (ItemDecor decoration : decorations) {
                Rect rect = new Rect();
                decoration.getItemOffsets(rect, holder.itemView, this);
                offsets.set(offsets.left + rect.left, offsets.top + rect.top, offsets.right + rect.right,
                        offsets.bottom + rect.bottom);
            }
            params.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
            grid.addView(holder.itemView, params);
        }
    }

    /** Base of the adapters: notifyChanged on observable binds the items again. */
    public abstract static class Adapter<H extends ItemHolder> {
        public final DataSetObservable observable = new DataSetObservable();

        public abstract int getItemCount();

        /**
         * No view type is passed here, unlike AndroidX, where onCreateViewHolder also takes an int
         * viewType.
         */
        public abstract H onCreateViewHolder(ViewGroup parent);

        public abstract void onBindViewHolder(H holder, int position);
    }
}
