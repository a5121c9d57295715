/*
 * Sets the spacing around RecyclerView items in one of two ways, chosen by the constructor. The
 * no-argument form computes offsets for a two-column grid from the item's adapter position. The
 * int form reads the span count and span index from a GridLayoutManager and spreads the spacing
 * plus fixed 10 px gaps across the columns. spacing is in pixels and must be set before layout.
 */
package screen;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import recycler.ItemDecor;
import recycler.ItemHolder;
import recycler.ListLayout;
import recycler.SpanParams;

public final class SpacingDecoration extends ItemDecor {
    /**
     * Pixels; the no-argument constructor leaves it 0 until the caller assigns it.
     */
    public int spacing;

    /*********************1-用于 ListRecyclerView*************************/
    public SpacingDecoration(int space) {
        this.kind = 1;
        this.spacing=space;
    }

    /**
     * 1 for the int constructor, 0 for the no-argument one; selects the branch in getItemOffsets.
     */
    public final int kind;

    /*********************2-用于 GridRecyclerView*************************/
    public SpacingDecoration() {
        this.kind = 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        switch (kind) {
            case 0: {
                // 基于 RecyclerView 获取 item 的 position
                ItemHolder holder = RecyclerView.getChildViewHolderInt(view);
                RecyclerView owner;
                int position;
                if (holder != null && (owner = holder.owner) != null) {
                    position = owner.getAdapterPositionInRecyclerView(holder);
                } else {
                    position = -1;
                }

                // 传入的数据在 RecyclerView 中不存在时
                if (position == -1) {
                    return;
                }

                // 左边间距：marginLeft = spacing - column * spacing / 2
                outRect.left = spacing - position % 2 * spacing / 2;
                // 右边间距：marginRight = (column + 1) * spacing / 2
                outRect.right = (position % 2 + 1) * spacing / 2;
                // 当前 position 为第一行时，添加 marginTop
                if (position < 2) {
                    outRect.top = spacing;
                }
                // 每行都添加 marginBottom
                outRect.bottom = spacing;
            } break;
            default: {
                // 基于 RecyclerView 获取 position（结果未使用）
                ItemHolder holder = RecyclerView.getChildViewHolderInt(view);
                if (holder != null) {
                    RecyclerView owner = holder.owner;
                    if (owner != null) {
                        owner.getAdapterPositionInRecyclerView(holder);
                    }
                }

                // 当前 SpanCount
                int spanCount = 1;  //一行个数
                // 当前 spanIndex
                int spanIndex = 0;  //在一行占的位置
                // 基于布局管理区分
                ListLayout layoutManager = parent.getLayoutManager();
                // GridLayoutManager
                if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    // LayoutParams
                    SpanParams layoutParams1 = (SpanParams) view.getLayoutParams();
                    // SpanCount
                    spanCount = gridLayoutManager.mSpanCount;

                    // SpanIndex
                    spanIndex = layoutParams1.spanIndex;
                }
                if (1 == spanCount) {
                    //每个data_item占满一行
                    outRect.left = outRect.right = spacing + 10;
                    outRect.bottom = 10 ;
                }
                else {
                    // itemWidth is each column's combined left and right share. With spanCount 2
                    // and spacing 15 it is (3 * 10 + 30) / 2 = 30; spanIndex 0 gets left 10 + 15 =
                    // 25 and right 5, while spanIndex 1 gets left 20 - 30 + 15 = 5 and right 25.
                    int itemWidth = (spanCount + 1) * 10 + spacing * 2;
                    itemWidth = itemWidth / spanCount;

                    outRect.left = ((spanIndex + 1) * 10 - spanIndex * itemWidth) + spacing;
                    outRect.right = itemWidth - outRect.left;
                    //下边距留出空隙
                    outRect.bottom = 10;
                }
            } break;
        }

    }

}
