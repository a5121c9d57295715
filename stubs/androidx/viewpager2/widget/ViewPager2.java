// Stand-in for AndroidX ViewPager2: shows the fragment view of one page at a time.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ViewPager2 extends FrameLayout {
    private FragmentStateAdapter adapter;
    private Fragment shown;
    private int current = -1;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored here, unlike ViewPager2, which clamps them to the first
        // or last page.
        if (item == current || item < 0 || item >= adapter.getItemCount()) {
            return;
        }
        if (shown != null) {
            shown.destroyView();
            removeAllViews();
        }
        current = item;
        shown = adapter.createFragment(item);
        addView(shown.createView(adapter.host, this));
    }
}
