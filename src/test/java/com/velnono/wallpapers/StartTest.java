/*
 * Opens the home activity and reads the category names from the first child of class_recycler,
 * which the test treats as the grid with one item per category. The names must equal
 * App.categories in the same order, with exactly eight entries including "Featured". The test also
 * checks that the loading indicator is hidden, the home tab is selected, and the favorite and
 * settings tabs are visible.
 */
package com.velnono.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.photo.house.wallpapers.R;
import com.velnono.wallpapers.myactivity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void homeShowsEightCategoriesAndThreeTabs() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The grid whose children are the category items is the recycler's first child.
        ViewGroup grid = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.class_recycler)).getChildAt(0);
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        // A list comparison, so both order and count must match App.categories.
        assertEquals(App.categories, names);
        assertEquals(8, names.size());
        assertTrue(names.contains("Featured"));
        assertEquals(View.GONE, activity.findViewById(R.id.loading_pb).getVisibility());
        assertTrue(activity.findViewById(R.id.tab_home).isSelected());
        assertTrue(activity.findViewById(R.id.tab_favorite).isShown());
        assertTrue(activity.findViewById(R.id.tab_settings).isShown());
    }
}
