/*
 * Feeds a ViewPager2 from the activity's pages list, so the size and order of that list decide
 * which fragments the pager shows.
 */
package ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.velnono.wallpapers.myactivity.HomeActivity;

public final class HomeFragmentAdapter extends FragmentStateAdapter {

    public final HomeActivity activity;

    /**
     * The first argument supplies the pages list, and only the second is passed to
     * FragmentStateAdapter as its host.
     */
    public HomeFragmentAdapter(HomeActivity activity,HomeActivity activity1) {
        super(activity1);
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return activity.pages.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return activity.pages.get(position);
    }
}
