/*
 * Hosts the three main pages in a ViewPager2 and wires three tab buttons and a search button to
 * HomeClickListener. Pages are added in the same order as tabIds, so a tab's index is also its
 * page index. selectTab moves the pager and marks only the matching tab as selected.
 */
package com.velnono.wallpapers.myactivity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.photo.house.wallpapers.R;

import java.util.ArrayList;

import base.BaseActivity;
import screen.FavoriteFragment;
import screen.HomeFragment;
import screen.SettingsFragment;
import ui.HomeClickListener;
import ui.HomeFragmentAdapter;

/**
 * 首页：分类、收藏、设置三个页面，底部标签切换
 */
public class HomeActivity extends BaseActivity {

    /**
     * Index i here matches tabIds[i]; keep both in the same order.
     */
    public ArrayList<Fragment> pages = new ArrayList<>();
    public ViewPager2 viewPager;
    public final int[] tabIds = {R.id.tab_home, R.id.tab_favorite, R.id.tab_settings};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        pages.add(new HomeFragment());
        pages.add(new FavoriteFragment());
        pages.add(new SettingsFragment());
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new HomeFragmentAdapter(this, this));
        // Tab i gets action i, which HomeClickListener turns into selectTab(i).
        for (int i = 0; i < tabIds.length; i++) {
            findViewById(tabIds[i]).setOnClickListener(new HomeClickListener(this, i));
        }
        // Action 3 is outside 0 to 2, so the click opens the search screen.
        findViewById(R.id.btn_open_search).setOnClickListener(new HomeClickListener(this, 3));
        // Starts on the first page with only the home tab marked.
        selectTab(0);
    }

    public final void selectTab(int index) {
        viewPager.setCurrentItem(index);
        // Clears every other tab, so for index 0 to 2 exactly one tab is selected; any other index
        // leaves none selected.
        for (int i = 0; i < tabIds.length; i++) {
            findViewById(tabIds[i]).setSelected(i == index);
        }
    }
}
